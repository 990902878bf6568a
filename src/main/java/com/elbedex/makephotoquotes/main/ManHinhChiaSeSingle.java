/*
 * Displays a saved picture whose file path arrives as the "ImagePath" extra, and on the button tap
 * sends that same file to another app through the system chooser. The path is read once in
 * onCreate and captured by the click listener, so the preview and the shared stream always refer
 * to the same file.
 */
package com.elbedex.makephotoquotes.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elbedex.makephotoquotes.R;

import java.io.File;

/**
 * Share screen: shows the saved picture at "ImagePath" and sends it to other apps.
 */
public class ManHinhChiaSeSingle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.man_hinh_chia_se_single);
        // Declared final so the anonymous click listener below can capture it.
        final String path = getIntent().getStringExtra("ImagePath");
        ((ImageView) findViewById(R.id.img_chia_se)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.btn_chia_se).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // Uri.fromFile yields a file: URI for the path, which ManHinhChinhTest expects as
                // the EXTRA_STREAM value.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                // The chooser wraps the ACTION_SEND intent so the user picks the receiving app;
                // its title is the chia_se string resource.
                startActivity(Intent.createChooser(share, getString(R.string.chia_se)));
            }
        });
    }
}
