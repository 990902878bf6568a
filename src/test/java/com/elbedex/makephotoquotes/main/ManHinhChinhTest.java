/*
 * Covers the two main-package screens: the launcher's image pick on its success and cancel paths,
 * and the share screen's preview and chooser intent. Robolectric records started activities
 * instead of running them, so each test reads the next started intent from the activity's shadow.
 * For the launcher it feeds a result back with receiveResult.
 */
package com.elbedex.makephotoquotes.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.elbedex.makephotoquotes.R;
import com.elbedex.makephotoquotes.chinhsua.ManHinhFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ManHinhChinhTest {

    /**
     * The sample picture is 96 pixels wide; the absolute path keeps its file: URI valid whatever
     * the working directory.
     */
    static final File ANH_MAU = new File("src/test/resources/anh_mau.png").getAbsoluteFile();

    @Test
    public void pickedPictureOpensTheFilterScreenToSave() {
        ManHinhChinh activity = Robolectric.buildActivity(ManHinhChinh.class).setup().get();
        Intent chonAnh = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chonAnh.getAction());
        assertEquals("image/*", chonAnh.getType());

        Uri uri = Uri.fromFile(ANH_MAU);
        // A RESULT_OK with the URI as data is what a picker returns.
        shadowOf(activity).receiveResult(chonAnh, Activity.RESULT_OK, new Intent().setData(uri));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManHinhFilter.class.getName(), started.getComponent().getClassName());
        assertEquals(uri.toString(), started.getStringExtra("ImageUri"));
        // getIntExtra defaults to 0, so a missing module extra would fail this check.
        assertEquals(1, started.getIntExtra("module", 0));
    }

    @Test
    public void cancelledPickFinishesAndStartsNothing() {
        ManHinhChinh activity = Robolectric.buildActivity(ManHinhChinh.class).setup().get();
        Intent chonAnh = shadowOf(activity).getNextStartedActivity();
        // RESULT_CANCELED with null data shows the cancel path needs no result intent.
        shadowOf(activity).receiveResult(chonAnh, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The launcher finishes even though nothing was started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareScreenShowsThePictureAndSendsIt() {
        Intent intent = new Intent().putExtra("ImagePath", ANH_MAU.getPath());
        ManHinhChiaSeSingle activity = Robolectric.buildActivity(ManHinhChiaSeSingle.class, intent).setup().get();
        ImageView img = activity.findViewById(R.id.img_chia_se);
        // A width of 96 shows that the file at ImagePath was decoded into the preview.
        assertEquals(96, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.btn_chia_se).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream is the file: URI of the same path the screen was given.
        assertEquals(Uri.fromFile(ANH_MAU), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
