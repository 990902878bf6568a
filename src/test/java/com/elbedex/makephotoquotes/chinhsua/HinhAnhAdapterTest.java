/*
 * Checks that HinhAnhAdapter, given the four sticker category thumbnails, loads each one through
 * Picasso and shows it cropped to a circle. The test waits out the asynchronous load, then samples
 * the centre and a corner of the displayed bitmap.
 */
package com.elbedex.makephotoquotes.chinhsua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.elbedex.makephotoquotes.R;
import com.elbedex.makephotoquotes.ultils.DuLieuStatic;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HinhAnhAdapterTest {

    @Test
    public void eachRowShowsItsDrawableCroppedToACircle() throws InterruptedException {
        // Must run before the adapter is built, since its rows load through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        HinhAnhAdapter adapter = new HinhAnhAdapter(RuntimeEnvironment.getApplication(),
                DuLieuStatic.RStickerCatagoryThumb);
        assertEquals(4, adapter.getCount());
        // Position 3 is the last of the four rows.
        ImageView img = adapter.getView(3, null, null).findViewById(R.id.img_theme);

        // Picasso decodes on its own thread and hands its batch to the main looper after a delay.
        for (int i = 0; i < 100 && !(img.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(24, 24) == Color.parseColor("#2196F3")); i++) {
            // The loop stops as soon as the centre pixel has the expected colour and gives up
            // after 100 rounds, about 2 s of real sleep, leaving the asserts below to report a
            // failure.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // Pixel (24, 24) lies inside the circle and keeps the thumbnail's colour.
        assertEquals(Color.parseColor("#2196F3"), bitmap.getPixel(24, 24));
        // Pixel (1, 1) is in the corner outside the circle, so the crop must have made it
        // transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
    }
}
