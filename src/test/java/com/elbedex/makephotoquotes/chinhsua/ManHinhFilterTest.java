/*
 * Exercises ManHinhFilter under Robolectric on a 96 by 64 sample picture passed as a file URI. It
 * covers the pack and filter grids with their back button, the tone-curve results, the done and
 * save menu actions with the files, toast and next screen they produce, their failure when a plain
 * file blocks the folder, and the up arrow. Helpers open the screen with or without a module
 * extra, reach a grid's inner row and tap a toolbar menu item. The tests pair no module with done
 * and module 1 with save.
 */
package com.elbedex.makephotoquotes.chinhsua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.elbedex.makephotoquotes.R;
import com.elbedex.makephotoquotes.main.ManHinhChiaSeSingle;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class ManHinhFilterTest {

    /**
     * Resolved once from the working directory, which must be the module root for
     * src/test/resources to be found.
     */
    static final String ANH_MAU = new File("src/test/resources/anh_mau.png").getAbsolutePath();

    /** The host installs the manifest's providers; Robolectric leaves that to the test. */
    @Before
    public void caiPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * A null module leaves the extra out entirely rather than storing a null.
     */
    static ManHinhFilter moManHinh(Integer module) {
        Intent intent = new Intent().putExtra("ImageUri", Uri.fromFile(new File(ANH_MAU)).toString());
        if (module != null) {
            intent.putExtra("module", module);
        }
        ManHinhFilter activity = Robolectric.buildActivity(ManHinhFilter.class, intent).setup().get();
        // Runs anything the activity posted to the main looper during setup before a test inspects
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ViewGroup hang(Activity activity, int gridId) {
        // Child 0 is the LinearLayout row that TwoWayGridView adds, so its children are the item
        // views.
        return (ViewGroup) ((ViewGroup) activity.findViewById(gridId)).getChildAt(0);
    }

    static void chamMenu(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        // Fails plainly when the item is missing from the current module's menu, instead of the
        // action quietly doing nothing.
        assertNotNull(toolbar.getMenu().findItem(itemId));
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void packGridOpensTheChosenPacksFiltersAndBackReturns() {
        ManHinhFilter activity = moManHinh(1);
        View packs = activity.findViewById(R.id.gridview1);
        View filters = activity.findViewById(R.id.gridview);
        View back = activity.findViewById(R.id.ic_back_filter);
        // Eight pack covers, while the filter grid stays hidden until a pack is chosen.
        assertEquals(8, hang(activity, R.id.gridview1).getChildCount());
        assertEquals(View.GONE, filters.getVisibility());

        // Child 7 is the eighth and last pack, which holds 12 filters; the first pack, tapped
        // below, holds 10.
        hang(activity, R.id.gridview1).getChildAt(7).performClick();
        assertEquals(12, hang(activity, R.id.gridview).getChildCount());
        assertEquals(View.VISIBLE, filters.getVisibility());
        assertEquals(View.GONE, packs.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());

        // Back swaps the two grids again and hides itself.
        back.performClick();
        assertEquals(View.VISIBLE, packs.getVisibility());
        assertEquals(View.GONE, filters.getVisibility());
        assertEquals(View.GONE, back.getVisibility());

        // Picking another pack after back leaves 10 items, not 22, so the filter row is replaced
        // and not appended to.
        hang(activity, R.id.gridview1).getChildAt(0).performClick();
        assertEquals(10, hang(activity, R.id.gridview).getChildCount());
    }

    @Test
    public void tappedFilterAppliesItsCurvesAndReplacesThePreviousOne() {
        ManHinhFilter activity = moManHinh(1);
        GPUImageView img = activity.findViewById(R.id.img);
        hang(activity, R.id.gridview1).getChildAt(0).performClick();

        // pack1_1.acv: red lifted to 128 at input 0, then the composite (0 -> 4, 255 -> 255).
        hang(activity, R.id.gridview).getChildAt(0).performClick();
        // The filtered bitmap is taken at the picture's full size, not the view's, hence 96 by 64.
        Bitmap bmp = img.getGPUImage().getBitmapWithFilterApplied();
        assertEquals(96, bmp.getWidth());
        assertEquals(64, bmp.getHeight());
        // For an input of 0 the red curve gives 128 and the composite line from (0, 4) to (255,
        // 255) gives 4 + 128 * 251 / 255 ≈ 130, while green and blue go straight to 4.
        assertEquals(Color.rgb(130, 4, 4), bmp.getPixel(0, 0));

        // pack1_2.acv: composite 0 -> 8, applied to the picture, not on top of pack1_1.
        hang(activity, R.id.gridview).getChildAt(1).performClick();
        // Green and blue at 8 come from the new composite alone; had pack1_1 stayed underneath,
        // they would have entered the new curve at 4 instead of 0.
        assertEquals(Color.rgb(132, 8, 8), img.getGPUImage().getBitmapWithFilterApplied().getPixel(0, 0));
    }

    @Test
    public void doneReturnsTheFilteredPictureAsAFileUri() {
        ManHinhFilter activity = moManHinh(null);
        // With no module the toolbar offers done, which writes the filtered picture and returns it
        // as the result.
        chamMenu(activity, R.id.action_done);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("ImageUri"));
        // The result is always the same path, temp.jpg in the hidden .tempedit folder on external
        // storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".tempedit/temp.jpg").getPath(), uri.getPath());
        Bitmap saved = BitmapFactory.decodeFile(uri.getPath());
        // Saved at full size: 96 by 64, like the source picture.
        assertEquals(96, saved.getWidth());
        assertEquals(64, saved.getHeight());
    }

    @Test
    public void saveStoresThePictureInANewFolderAndOpensTheShareScreen() {
        ManHinhFilter activity = moManHinh(1);
        File folder = new File(Environment.getExternalStorageDirectory(), "CollagePic");
        // The folder must not exist yet, so the save itself has to create it.
        assertTrue(!folder.exists());
        chamMenu(activity, R.id.save);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManHinhChiaSeSingle.class.getName(), started.getComponent().getClassName());
        File saved = new File(started.getStringExtra("ImagePath"));
        assertEquals(folder, saved.getParentFile());
        // The name is a timestamp: four-digit year, then two-digit month, day, hour, minute and
        // second, with a .jpeg extension.
        assertTrue(saved.getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.jpeg"));
        assertEquals(96, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // The save also broadcasts a media-scanner request for the new file.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("Image Saved in " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The filter screen finishes itself, so back from the share screen does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneAndSaveStayOnScreenWhenAFileHoldsTheFolderName() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Plain files holding the two folder names make creating those folders fail.
        assertTrue(new File(root, ".tempedit").createNewFile());
        assertTrue(new File(root, "CollagePic").createNewFile());

        ManHinhFilter done = moManHinh(null);
        chamMenu(done, R.id.action_done);
        // On failure the screen stays open and shows a toast; its text is checked only for done.
        assertFalse(done.isFinishing());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());

        ManHinhFilter save = moManHinh(1);
        chamMenu(save, R.id.save);
        assertFalse(save.isFinishing());
        // A failed save starts no share screen and broadcasts no scan.
        assertNull(shadowOf(save).getNextStartedActivity());
        assertTrue(shadowOf(save.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void upArrowFinishesInBothModules() {
        // null and 1 cover both toolbar menus.
        for (Integer module : new Integer[]{null, 1}) {
            ManHinhFilter activity = moManHinh(module);
            Toolbar toolbar = activity.findViewById(R.id.tool_bar);
            // The up arrow is the toolbar's ImageButton child; clicking every ImageButton avoids
            // relying on its index.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
    }
}
