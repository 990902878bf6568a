/*
 * Checks AdapterBackground with a real ImageLoader initialised on the Robolectric application.
 * addAll fills the list, and each row wraps a square ImageView of the size given to the
 * constructor inside two nested FrameLayouts. Both addAll(null) and clear leave it empty.
 */
package com.elbedex.makephotoquotes.adadpter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbedex.makephotoquotes.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterBackgroundTest {

    @Test
    public void addAllReplacesTheListAndEachRowIsASquareInPaddedFrames() {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton and must be initialised before the adapter asks
        // it to display images.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        AdapterBackground adapter = new AdapterBackground(context, imageLoader, 150);

        adapter.addAll(new ArrayList<>(Arrays.asList("drawable://" + R.drawable.chon_gallery,
                "drawable://" + R.drawable.background_con_meo_1, "drawable://" + R.drawable.background_con_meo_2)));
        assertEquals(3, adapter.getCount());
        // Row 1 with no convertView makes the adapter inflate a fresh row.
        View row = adapter.getView(1, null, null);
        FrameLayout outer = (FrameLayout) ((LinearLayout) row.findViewById(R.id.rootView)).getChildAt(0);
        // The outer frame's left and top paddings are checked separately, because they differ: 5
        // and 10.
        assertEquals(5, outer.getPaddingLeft());
        assertEquals(10, outer.getPaddingTop());
        ImageView image = (ImageView) ((FrameLayout) outer.getChildAt(0)).getChildAt(0);
        // Width and height both equal the 150 passed to the constructor, so every tile is square
        // whatever the source picture's shape.
        assertEquals(150, image.getLayoutParams().width);
        assertEquals(150, image.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

        // addAll(null) is accepted and empties the list rather than leaving the three entries.
        adapter.addAll(null);
        assertEquals(0, adapter.getCount());
        adapter.addAll(new ArrayList<>(Arrays.asList("drawable://" + R.drawable.chon_gallery)));
        // clear follows a one-item addAll, so the zero count below comes from clear and not from
        // the earlier null.
        adapter.clear();
        assertEquals(0, adapter.getCount());
    }
}
