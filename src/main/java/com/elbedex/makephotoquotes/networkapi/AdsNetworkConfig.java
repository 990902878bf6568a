package com.elbedex.makephotoquotes.networkapi;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The app's wrapper around its ad network. The ad network is a plain stand-in that shows no ad:
 * its SDK is not served here. The banner and lifecycle calls show and hold nothing, and the
 * interstitial goes straight on to the next screen, as it does once a real one is closed.
 */
public class AdsNetworkConfig {

    public AdsNetworkConfig(Activity activity) {
    }

    public void showBanner(LinearLayout rootView) {
    }

    public void onPauseAds() {
    }

    public void onResumeAds() {
    }

    public void onDestroyAds() {
    }

    /** Starts the screen cls with each ObjectIntent as a string extra. */
    public void onInteralAdsAdmob(Activity from, Class<?> cls, ArrayList<ObjectIntent> listObjectIntent) {
        Intent intent = new Intent(from, cls);
        for (ObjectIntent objectIntent : listObjectIntent) {
            intent.putExtra(objectIntent.getKey(), objectIntent.getValue());
        }
        from.startActivity(intent);
    }
}
