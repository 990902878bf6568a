/*
 * Saves and reads one boolean flag under the key "ShowGUI" in a private preferences file, so its
 * value survives restarts of the app.
 */
package com.elbedex.makephotoquotes.ultils;

import android.content.Context;
import android.content.SharedPreferences;

public class Var {

    public static void setShowGUI(Context context,boolean value) {
        SharedPreferences shared = context.getSharedPreferences("data1254211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean("ShowGUI", value);
        // commit writes synchronously before it returns; its boolean success result is ignored.
        editor.commit();
    }

    public static boolean getShowGUI(Context context) {
        SharedPreferences shared = context.getSharedPreferences("data1254211", Context.MODE_PRIVATE);
        // Returns false until setShowGUI has stored a value.
        return shared.getBoolean("ShowGUI", false);
    }
}
