/*
 * Shows one image in a GPU-rendered view and lets the user apply tone-curve filters read from .acv
 * files in the app assets. A pack grid lists eight covers. Tapping one stores that pack's curve
 * paths in mSelectedPack, fills the second grid with its thumbnails and swaps the two grids.
 * Tapping a thumbnail loads the curve file at the same index and re-renders, and the back icon
 * shows the pack grid again. The intent's "module" extra picks the menu: 1 saves the filtered JPEG
 * and hands its path on to ManHinhChiaSeSingle through the ads config, while 0 writes a temp file
 * and returns its URI as the activity result.
 */
package com.elbedex.makephotoquotes.chinhsua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elbedex.makephotoquotes.R;
import com.elbedex.makephotoquotes.main.ManHinhChiaSeSingle;
import com.elbedex.makephotoquotes.networkapi.AdsNetworkConfig;
import com.elbedex.makephotoquotes.networkapi.ObjectIntent;
import com.elbedex.makephotoquotes.twowaygrid.TwoWayAdapterView;
import com.elbedex.makephotoquotes.twowaygrid.TwoWayGridView;
import com.elbedex.makephotoquotes.ultils.DuLieuStatic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ManHinhFilter extends AppCompatActivity {

    /**
     * Holds the source image and renders the current filter; both menu flows read the filtered
     * bitmap back from it.
     */
    GPUImageView img;
    Toolbar toolbar;
    /**
     * Set only when the intent has no "image" extra; otherwise the image comes from a file path
     * and this stays null.
     */
    Uri ImageUri;
    /**
     * Reassigned to a new asset stream on every thumbnail tap.
     */
    InputStream is = null;
    ImageView img_back_filter;

    private TwoWayGridView mPackGrid;
    private TwoWayGridView mImageGrid;
    /**
     * Curve-file paths of the pack last tapped in the pack grid. The thumbnail handler indexes
     * into it, so a pack must be tapped before any thumbnail tap.
     */
    public String[] mSelectedPack;
    /**
     * Replaced by a new instance on each thumbnail tap, so only one curve is ever applied at a
     * time.
     */
    GPUImageToneCurveFilter filter;
    AdsNetworkConfig adsConfig;

    public String pathAsset = "filter/thumbpackacv/pack/";
    /**
     * Pack covers, each the first thumbnail of its pack. Array order is the position that initGrid
     * maps to a pack, so index 0 opens pack 1 and index 7 opens pack 8.
     */
    public String[] mPackPath = new String[]{
            pathAsset + "thumb_pack_1_" + 1 + ".jpg",
            pathAsset + "thumb_pack_2_" + 1 + ".jpg",
            pathAsset + "thumb_pack_3_" + 1 + ".jpg",
            pathAsset + "thumb_pack_4_" + 1 + ".jpg",
            pathAsset + "thumb_pack_5_" + 1 + ".jpg",
            pathAsset + "thumb_pack_6_" + 1 + ".jpg",
            pathAsset + "thumb_pack_7_" + 1 + ".jpg",
            pathAsset + "thumb_pack_8_" + 1 + ".jpg"
    };


    public String pathAsset1 = "filter/thumbpackacv/pack1/";
    /**
     * Index i of each thumbnail array pairs with index i of the matching mFilterPackN. Packs 1–7
     * have 10 entries on both sides and pack 8 has 12, so a thumbnail position always has a curve
     * file.
     */
    public String[] mThumbPathPack1 = new String[]{
            pathAsset1 + "thumb_pack_1_" + 1 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 2 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 3 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 4 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 5 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 6 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 7 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 8 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 9 + ".jpg",
            pathAsset1 + "thumb_pack_1_" + 10 + ".jpg"
    };

    public String pathAsset2 = "filter/thumbpackacv/pack2/";
    public String[] mThumbPathPack2 = new String[]{
            pathAsset2 + "thumb_pack_2_" + 1 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 2 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 3 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 4 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 5 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 6 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 7 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 8 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 9 + ".jpg",
            pathAsset2 + "thumb_pack_2_" + 10 + ".jpg"
    };

    public String pathAsset3 = "filter/thumbpackacv/pack3/";
    public String[] mThumbPathPack3 = new String[]{
            pathAsset3 + "thumb_pack_3_" + 1 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 2 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 3 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 4 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 5 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 6 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 7 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 8 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 9 + ".jpg",
            pathAsset3 + "thumb_pack_3_" + 10 + ".jpg"
    };

    public String pathAsset4 = "filter/thumbpackacv/pack4/";
    public String[] mThumbPathPack4 = new String[]{
            pathAsset4 + "thumb_pack_4_" + 1 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 2 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 3 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 4 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 5 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 6 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 7 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 8 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 9 + ".jpg",
            pathAsset4 + "thumb_pack_4_" + 10 + ".jpg"
    };

    public String pathAsset5 = "filter/thumbpackacv/pack5/";
    public String[] mThumbPathPack5 = new String[]{
            pathAsset5 + "thumb_pack_5_" + 1 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 2 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 3 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 4 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 5 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 6 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 7 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 8 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 9 + ".jpg",
            pathAsset5 + "thumb_pack_5_" + 10 + ".jpg"
    };

    public String pathAsset6 = "filter/thumbpackacv/pack6/";
    public String[] mThumbPathPack6 = new String[]{
            pathAsset6 + "thumb_pack_6_" + 1 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 2 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 3 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 4 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 5 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 6 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 7 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 8 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 9 + ".jpg",
            pathAsset6 + "thumb_pack_6_" + 10 + ".jpg"
    };

    public String pathAsset7 = "filter/thumbpackacv/pack7/";
    public String[] mThumbPathPack7 = new String[]{
            pathAsset7 + "thumb_pack_7_" + 1 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 2 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 3 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 4 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 5 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 6 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 7 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 8 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 9 + ".jpg",
            pathAsset7 + "thumb_pack_7_" + 10 + ".jpg"
    };

    public String pathAsset8 = "filter/thumbpackacv/pack8/";
    public String[] mThumbPathPack8 = new String[]{
            pathAsset8 + "thumb_pack_8_" + 1 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 2 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 3 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 4 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 5 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 6 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 7 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 8 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 9 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 10 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 11 + ".jpg",
            pathAsset8 + "thumb_pack_8_" + 12 + ".jpg"
    };

    /**
     * Asset-relative curve files for pack 1. The trailing comma in a Java array initializer adds
     * no element, so the length stays 10.
     */
    public String[] mFilterPack1 = new String[]{
            "filter/filteracv/pack1_1.acv",
            "filter/filteracv/pack1_2.acv",
            "filter/filteracv/pack1_3.acv",
            "filter/filteracv/pack1_4.acv",
            "filter/filteracv/pack1_5.acv",
            "filter/filteracv/pack1_6.acv",
            "filter/filteracv/pack1_7.acv",
            "filter/filteracv/pack1_8.acv",
            "filter/filteracv/pack1_9.acv",
            "filter/filteracv/pack1_10.acv",
    };

    public String[] mFilterPack2 = new String[]{
            "filter/filteracv/pack2_1.acv",
            "filter/filteracv/pack2_2.acv",
            "filter/filteracv/pack2_3.acv",
            "filter/filteracv/pack2_4.acv",
            "filter/filteracv/pack2_5.acv",
            "filter/filteracv/pack2_6.acv",
            "filter/filteracv/pack2_7.acv",
            "filter/filteracv/pack2_8.acv",
            "filter/filteracv/pack2_9.acv",
            "filter/filteracv/pack2_10.acv",
    };

    public String[] mFilterPack3 = new String[]{
            "filter/filteracv/pack3_1.acv",
            "filter/filteracv/pack3_2.acv",
            "filter/filteracv/pack3_3.acv",
            "filter/filteracv/pack3_4.acv",
            "filter/filteracv/pack3_5.acv",
            "filter/filteracv/pack3_6.acv",
            "filter/filteracv/pack3_7.acv",
            "filter/filteracv/pack3_8.acv",
            "filter/filteracv/pack3_9.acv",
            "filter/filteracv/pack3_10.acv",
    };

    public String[] mFilterPack4 = new String[]{
            "filter/filteracv/pack4_1.acv",
            "filter/filteracv/pack4_2.acv",
            "filter/filteracv/pack4_3.acv",
            "filter/filteracv/pack4_4.acv",
            "filter/filteracv/pack4_5.acv",
            "filter/filteracv/pack4_6.acv",
            "filter/filteracv/pack4_7.acv",
            "filter/filteracv/pack4_8.acv",
            "filter/filteracv/pack4_9.acv",
            "filter/filteracv/pack4_10.acv",
    };

    public String[] mFilterPack5 = new String[]{
            "filter/filteracv/pack5_1.acv",
            "filter/filteracv/pack5_2.acv",
            "filter/filteracv/pack5_3.acv",
            "filter/filteracv/pack5_4.acv",
            "filter/filteracv/pack5_5.acv",
            "filter/filteracv/pack5_6.acv",
            "filter/filteracv/pack5_7.acv",
            "filter/filteracv/pack5_8.acv",
            "filter/filteracv/pack5_9.acv",
            "filter/filteracv/pack5_10.acv",
    };

    public String[] mFilterPack6 = new String[]{
            "filter/filteracv/pack6_1.acv",
            "filter/filteracv/pack6_2.acv",
            "filter/filteracv/pack6_3.acv",
            "filter/filteracv/pack6_4.acv",
            "filter/filteracv/pack6_5.acv",
            "filter/filteracv/pack6_6.acv",
            "filter/filteracv/pack6_7.acv",
            "filter/filteracv/pack6_8.acv",
            "filter/filteracv/pack6_9.acv",
            "filter/filteracv/pack6_10.acv",
    };

    public String[] mFilterPack7 = new String[]{
            "filter/filteracv/pack7_1.acv",
            "filter/filteracv/pack7_2.acv",
            "filter/filteracv/pack7_3.acv",
            "filter/filteracv/pack7_4.acv",
            "filter/filteracv/pack7_5.acv",
            "filter/filteracv/pack7_6.acv",
            "filter/filteracv/pack7_7.acv",
            "filter/filteracv/pack7_8.acv",
            "filter/filteracv/pack7_9.acv",
            "filter/filteracv/pack7_10.acv",
    };

    public String[] mFilterPack8 = new String[]{
            "filter/filteracv/pack8_1.acv",
            "filter/filteracv/pack8_2.acv",
            "filter/filteracv/pack8_3.acv",
            "filter/filteracv/pack8_4.acv",
            "filter/filteracv/pack8_5.acv",
            "filter/filteracv/pack8_6.acv",
            "filter/filteracv/pack8_7.acv",
            "filter/filteracv/pack8_8.acv",
            "filter/filteracv/pack8_9.acv",
            "filter/filteracv/pack8_10.acv",
            "filter/filteracv/pack8_11.acv",
            "filter/filteracv/pack8_12.acv",
    };

    /**
     * Selects the flow: 0 (the default when no "module" extra is sent) gives the Done menu and
     * returns a result, and 1 gives the Save menu. Any other value inflates the Done menu but
     * matches neither branch in onOptionsItemSelected.
     */
    Integer Module = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adsConfig is created in loadAds during onCreate; the null check covers a lifecycle call
        // arriving before that point.
        if (adsConfig != null) {
            adsConfig.onDestroyAds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsConfig != null) {
            adsConfig.onPauseAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsConfig != null) {
            adsConfig.onResumeAds();
        }
    }

    /**
     * Looks up rootAdsView, so it must run after setContentView.
     */
    private void loadAds() {
        adsConfig = new AdsNetworkConfig(this);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootAdsView);
        adsConfig.showBanner(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.man_hinh_filter);
        loadAds();

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Image Filter");
        // Home-as-up makes the toolbar's back arrow arrive as android.R.id.home, which both menu
        // branches handle by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binds the views; it must run before img and the grids are used below.
        initilizeVariables();

        // A file-path "image" extra takes precedence; without it the "ImageUri" extra is read as a
        // URI string.
        if (getIntent().hasExtra("image")) {
            String path = getIntent().getStringExtra("image");
            Log.e("Path", path);
            img.setImage(Uri.fromFile(new File(path)));
        } else {
            ImageUri = Uri.parse(getIntent().getStringExtra("ImageUri"));
            Log.e("ImageUri", "" + ImageUri);
            img.setImage(ImageUri);
        }

        if (getIntent().hasExtra("module")) {
            // Only read when the key is present, so the fallback 1 is used only when the extra
            // exists but isn't readable as an int.
            Module = getIntent().getIntExtra("module", 1);
        }

        // Back icon: returns from a pack's thumbnails to the pack list and hides itself.
        img_back_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPackGrid.setVisibility(View.VISIBLE);
                mImageGrid.setVisibility(View.GONE);
                img_back_filter.setVisibility(View.GONE);

            }
        });

        // Thumbnail tap: position indexes mSelectedPack. For example, with pack 8 selected,
        // position 11 opens "filter/filteracv/pack8_12.acv".
        mImageGrid.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
                filter = new GPUImageToneCurveFilter();
                try {
                    is = getApplicationContext().getAssets().open(mSelectedPack[position]);
                    filter.setFromCurveFileInputStream(is);
                    is.close();
                } catch (IOException e) {

                }
                img.setFilter(filter);
                // Setting the filter does not redraw the view here; requestRender asks for a new
                // frame with it.
                img.requestRender();
            }
        });
        // Runs last, after every view is bound, because it sets the pack grid's adapter and
        // listener.
        initGrid();
    }

    /**
     * Looks up the GPU view, back icon and both grids. The image is scaled with CENTER_INSIDE, so
     * it fits the view without cropping.
     */
    private void initilizeVariables() {
        img = (GPUImageView) findViewById(R.id.img);
        img.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        img_back_filter = (ImageView) findViewById(R.id.ic_back_filter);

        mImageGrid = (TwoWayGridView) findViewById(R.id.gridview);
        mPackGrid = (TwoWayGridView) findViewById(R.id.gridview1);

    }

    /**
     * Reads Module, which onCreate has already set from the intent. The same flag picks the branch
     * in onOptionsItemSelected, so the menu items inflated here are the ids that branch checks.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (Module == 1) {
            getMenuInflater().inflate(R.menu.luu, menu);
        } else {
            getMenuInflater().inflate(R.menu.chinh_sua, menu);
        }
        return true;
    }

    /**
     * Fills the pack grid with covers. Its tap handler switches mSelectedPack and the thumbnail
     * grid to the chosen pack.
     */
    private void initGrid() {

        mPackGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mPackPath));
        mPackGrid.setOnItemClickListener(new TwoWayAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {

                // Maps the cover position to its pack. For example, position 2 selects
                // mFilterPack3 and mThumbPathPack3. A position outside 0–7 keeps the earlier pack
                // and adapter but still switches the grids below.
                if (position == 0) {
                    mSelectedPack = mFilterPack1;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack1));
                } else
                    if (position == 1) {
                    mSelectedPack = mFilterPack2;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack2));
                } else if (position == 2) {
                    mSelectedPack = mFilterPack3;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack3));
                } else if (position == 3) {
                    mSelectedPack = mFilterPack4;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack4));
                } else if (position == 4) {
                    mSelectedPack = mFilterPack5;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack5));
                } else if (position == 5) {
                    mSelectedPack = mFilterPack6;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack6));
                } else if (position == 6) {
                    mSelectedPack = mFilterPack7;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack7));
                } else if (position == 7) {
                    mSelectedPack = mFilterPack8;
                    mImageGrid.setAdapter(new HinhAnhAdapter1(ManHinhFilter.this, mThumbPathPack8));
                }

                // Shows the thumbnails in place of the covers, along with the back icon that
                // undoes this.
                mPackGrid.setVisibility(View.GONE);
                mImageGrid.setVisibility(View.VISIBLE);
                img_back_filter.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Dispatches by Module first and then by item id. Ids it doesn't match go to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Shared by both branches; each one opens and closes its own stream.
        FileOutputStream out = null;
        if (Module == 1) {
            // Save
            if (id == R.id.save) {

                // Renders the source image through the current filter into a new bitmap, so an
                // unfiltered image is saved if no thumbnail was tapped.
                Bitmap bmp = img.getGPUImage().getBitmapWithFilterApplied();
                Date now = new Date();
                // Gives file names of the form yyyy-MM-dd_HH-mm-ss.jpeg.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
                // DuLieuStatic.DefaultFolderName is joined to the storage root with no separator,
                // so the path only forms as a subfolder if that value starts with one. The folder is
                // made here if it is missing. Names resolve to the second, so a second save within
                // the same second reuses the name and overwrites the first file.
                String PATH = Environment.getExternalStorageDirectory() + DuLieuStatic.DefaultFolderName + "/" + sdf.format(now) + ".jpeg";
                File folder = new File(PATH).getParentFile();
                // mkdir creates only the last folder level, so it succeeds only if the folder
                // above it already exists.
                if (!folder.exists()) folder.mkdir();

                try {
                    out = new FileOutputStream(PATH);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                    // Returning true marks the item handled and leaves the activity open after the
                    // failure toast.
                    return true;
                }
                // Quality 100 is the highest JPEG quality setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File file = new File(PATH);
                // Asks the media scanner to index the new file so it appears in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();

                // The saved path is packed as a key/value pair ("ImagePath" → PATH) and passed
                // with the ManHinhChiaSeSingle class to the ads config.
                ArrayList<ObjectIntent> listObjectIntent = new ArrayList<>();
                ObjectIntent objectIntent = new ObjectIntent();
                objectIntent.setKey("ImagePath");
                objectIntent.setValue(PATH);
                listObjectIntent.add(objectIntent);

                adsConfig.onInteralAdsAdmob(this, ManHinhChiaSeSingle.class, listObjectIntent);


                // This branch then falls through to super.onOptionsItemSelected instead of
                // returning true.
                finish();
            } else if (id == android.R.id.home) {
                finish();
            }
        } else if (Module == 0) {
            // Done
            if (id == R.id.action_done) {
                // Done flow: writes the filtered bitmap to a fixed file and returns its URI to the
                // caller instead of saving to a gallery folder.
                Bitmap bmp = img.getGPUImage().getBitmapWithFilterApplied();
                // The dot prefix makes the folder hidden on Unix-style file listings. It is
                // created under the storage root if missing.
                String root = Environment.getExternalStorageDirectory() + File.separator + ".tempedit";
                File myDir = new File(root);
                if (!myDir.exists()) myDir.mkdir();
                // Fixed name, so every Done overwrites the previous temp.jpg.
                File file = new File(root + File.separator + "temp.jpg");
                try {
                    out = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                    return true;
                }
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent();
                // The result uses the same "ImageUri" key this activity reads from its own intent,
                // so the returned string can be passed to it again.
                intent.putExtra("ImageUri", uri.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
            } else if (id == android.R.id.home) {
                finish();
            }
        }
        // Reached for ids no branch matched, and after the Save and home paths.
        return super.onOptionsItemSelected(item);
    }
}
