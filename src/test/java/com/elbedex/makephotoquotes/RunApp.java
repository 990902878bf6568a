/*
 * Drives the whole app under Robolectric from the manifest's launcher intent to the share chooser,
 * printing each screen and intent and writing screenshots under target. The picked picture, pack
 * and filter come from system properties, and pack and filter are 1-based positions in the grid
 * rows. Robolectric records started activities instead of running them, so each step reads the
 * next started intent from the current screen's shadow and builds that class with open. The order
 * of steps follows the screens' own navigation.
 */
package com.elbedex.makephotoquotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Runs the app under Robolectric, its host here, as a person uses it: the launcher from the
 * manifest, a picked picture, pack N and filter M when given, Save, then Share.
 * mvn test -Dtest=RunApp [-Dimage=PATH] [-Dpack=N] [-Dfilter=M]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /**
     * Numbers the screenshot files in the order they are taken, so the first is
     * runapp-1-pack-covers.png.
     */
    private int screenshots;

    @Test
    public void run() throws Exception {
        // The host installs the manifest's providers; Robolectric leaves that to its caller.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Defaults to the bundled sample picture; made absolute so the file: URI handed back to
        // the launcher points at it whatever the working directory.
        File image = new File(System.getProperty("image", "src/test/resources/anh_mau.png")).getAbsoluteFile();

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up by name from the launch intent, so whichever activity the
        // manifest marks as launcher is the one exercised.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The launcher's onCreate fired the image pick, which is recorded here rather than shown.
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Screen " + launcher.getLocalClassName() + " asks for: " + pick.getAction() + " " + pick.getType());
        System.out.println("Picked: " + image);
        // Delivering RESULT_OK with the file URI plays the picker's part; the launcher then starts
        // the filter screen.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        Activity filter = open(shadowOf(launcher).getNextStartedActivity());
        Toolbar toolbar = filter.findViewById(R.id.tool_bar);
        System.out.println("Title: " + toolbar.getTitle() + ", menu: " + toolbar.getMenu().getItem(0).getTitle());
        show(filter, "pack covers", R.id.gridview1);
        if (System.getProperty("pack") != null) {
            // item counts from 1, so -Dpack=1 taps the first cover; the tap fills gridview with
            // that pack's filters.
            item(filter, R.id.gridview1, Integer.parseInt(System.getProperty("pack"))).performClick();
            show(filter, "filters of pack " + System.getProperty("pack"), R.id.gridview);
            if (System.getProperty("filter") != null) {
                item(filter, R.id.gridview, Integer.parseInt(System.getProperty("filter"))).performClick();
                show(filter, "filter " + System.getProperty("filter") + " applied", R.id.gridview);
            }
        }

        System.out.println("Tap: Save");
        // Fires the save menu action as a toolbar tap would; the filter screen then shows a toast
        // and starts the share screen.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // The saved file's path travels as the ImagePath extra of this intent.
        Intent toShare = shadowOf(filter).getNextStartedActivity();
        System.out.println("Saved: " + toShare.getStringExtra("ImagePath") + ", filter screen finished: " + filter.isFinishing());

        Activity share = open(toShare);
        screenshot(share, "share");
        System.out.println("Tap: " + ((android.widget.Button) share.findViewById(R.id.btn_chia_se)).getText());
        share.findViewById(R.id.btn_chia_se).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("Share intent: " + chooser.getAction() + " of " + send.getAction() + " " + send.getType()
                + " " + send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + activity.getLocalClassName() + " " + intent.getExtras());
        return activity;
    }

    private static View item(Activity activity, int gridId, int number) {
        // number is 1-based and indexes the row that TwoWayGridView keeps as its only child, so 1
        // gives getChildAt(0).
        return ((ViewGroup) ((ViewGroup) activity.findViewById(gridId)).getChildAt(0)).getChildAt(number - 1);
    }

    private void show(Activity activity, String what, int gridId) throws IOException, InterruptedException {
        // Picasso decodes on its own threads and hands its batch to the main looper after a delay.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds give 0.4 s of real time for the loader threads and 1 s of looper time
            // for their posted results before the items are counted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Counts the children of the grid's inner row, i.e. how many items the adapter produced.
        int shown = ((ViewGroup) ((ViewGroup) activity.findViewById(gridId)).getChildAt(0)).getChildCount();
        System.out.println("Shows " + what + ": " + shown + " items");
        screenshot(activity, what.replace(' ', '-'));
    }

    private void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view was laid out by setup() in open, and its size sets the bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The pre-increment makes the first file number 1; FileOutputStream does not create the
        // target folder, so it must exist, as it does in a Maven build.
        File file = new File("target", "runapp-" + (++screenshots) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
