package com.elbedex.makephotoquotes.networkapi;

/**
 * One key and value to put as a string extra on the intent that AdsNetworkConfig starts.
 */
public class ObjectIntent {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
