/*
 * Wraps a Bitmap and reports its size and a small format code. Codes 0 to 2 match the ones
 * ImageFactory.create takes, and width and height are read from the bitmap on each call.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image in memory (over android's Bitmap). format(): 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
public final class ImageHandle {
    public final Bitmap bitmap;

    public ImageHandle(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Checks one config at a time. ARGB_8888 and any config not listed both give 0.
     */
    public final int format() {
        Bitmap.Config config = this.bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    public final int getHeight() {
        return this.bitmap.getHeight();
    }
}
