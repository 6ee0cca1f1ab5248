package unnamed;

import android.graphics.Bitmap;

/** New blank images of a size and format (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565). */
public final class ImageFactory {
    private ImageFactory() {
    }

    public static ImageHandle create(int width, int height, int format) {
        Bitmap.Config config = format == 1 ? Bitmap.Config.ALPHA_8 : format == 2 ? Bitmap.Config.RGB_565
                : Bitmap.Config.ARGB_8888;
        return new ImageHandle(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config));
    }
}
