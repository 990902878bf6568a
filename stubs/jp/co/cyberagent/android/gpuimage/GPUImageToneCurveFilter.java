/*
 * Stand-in for the GPUImage library's OpenGL tone-curve filter: it reads a Photoshop .acv curves
 * file and maps the pixels on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter {

    /** Composite, red, green and blue tables; the identity until a curves file is read. */
    private final int[][] curves = {identity(), identity(), identity(), identity()};

    private static int[] identity() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        return table;
    }

    /**
     * Reads big-endian shorts: version, curve count, then per curve a point count and (output,
     * input) pairs. Composite comes first, then red, green and blue; points are joined by lines.
     */
    public void setFromCurveFileInputStream(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        in.readShort();
        int count = in.readShort();
        for (int c = 0; c < count; c++) {
            int points = in.readShort();
            int[] outputs = new int[points];
            int[] inputs = new int[points];
            for (int p = 0; p < points; p++) {
                outputs[p] = in.readShort();
                inputs[p] = in.readShort();
            }
            if (c < curves.length) {
                curves[c] = table(inputs, outputs);
            }
        }
    }

    private static int[] table(int[] inputs, int[] outputs) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int p = 0;
            while (p < inputs.length - 1 && inputs[p + 1] < i) {
                p++;
            }
            if (i <= inputs[0]) {
                table[i] = outputs[0];
            } else if (p == inputs.length - 1) {
                table[i] = outputs[p];
            } else {
                float t = (i - inputs[p]) / (float) (inputs[p + 1] - inputs[p]);
                table[i] = Math.round(outputs[p] + t * (outputs[p + 1] - outputs[p]));
            }
        }
        return table;
    }

    /** Maps each pixel's red, green and blue through their own curve and then the composite one. */
    Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] all = curves[0];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = (c & 0xFF000000)
                    | all[curves[1][(c >> 16) & 0xFF]] << 16
                    | all[curves[2][(c >> 8) & 0xFF]] << 8
                    | all[curves[3][c & 0xFF]];
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
