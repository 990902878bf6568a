/*
 * Stand-in for the GPUImage library's OpenGL view: it shows the picture, filtered on the CPU by
 * GPUImage, in a plain ImageView.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class GPUImageView extends ImageView {

    private final GPUImage gpuImage = new GPUImage();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a file: or content: picture through the ContentResolver and shows it. */
    public void setImage(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            gpuImage.image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + uri, e);
        }
        requestRender();
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        // CENTER_INSIDE: the whole picture shows, scaled to fit.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFilter(GPUImageToneCurveFilter filter) {
        gpuImage.filter = filter;
    }

    public void requestRender() {
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}
