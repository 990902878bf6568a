/*
 * Stand-in for the GPUImage library's OpenGL renderer, which needs OpenGL ES 2 and is not served
 * in the layout this app imports: it keeps the picture and applies the filter on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImage {

    public enum ScaleType { CENTER_INSIDE }

    Bitmap image;
    GPUImageToneCurveFilter filter;

    /** The loaded picture at full size with the current filter applied; the picture itself without one. */
    public Bitmap getBitmapWithFilterApplied() {
        return filter == null ? image : filter.apply(image);
    }
}
