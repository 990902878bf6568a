/*
 * Launcher with no layout of its own: it asks the system for any image through ACTION_GET_CONTENT,
 * then forwards the picked URI, as the "ImageUri" string extra with module 1, to ManHinhFilter. It
 * finishes once the pick returns, whether or not a picture was chosen.
 */
package com.elbedex.makephotoquotes.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elbedex.makephotoquotes.chinhsua.ManHinhFilter;

/**
 * Launcher: asks for a picture, then opens the filter screen on it to filter, save and share.
 */
public class ManHinhChinh extends Activity {

    private static final int CHON_ANH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreate the earlier pick request is still outstanding,
        // and asking again would open a second picker.
        if (savedInstanceState == null) {
            Intent chonAnh = new Intent(Intent.ACTION_GET_CONTENT);
            chonAnh.setType("image/*");
            startActivityForResult(chonAnh, CHON_ANH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a data URI, skips the filter screen.
        if (requestCode == CHON_ANH && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, ManHinhFilter.class);
            intent.putExtra("ImageUri", data.getData().toString());
            intent.putExtra("module", 1);
            startActivity(intent);
        }
        // Finishing on every result takes the launcher off the back stack, so leaving the filter
        // screen does not return to it.
        finish();
    }
}
