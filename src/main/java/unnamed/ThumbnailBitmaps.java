package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/** Decoded thumbnails kept in memory by cache key, so a view can be given one without decoding again. */
public final class ThumbnailBitmaps {
    public static final ThumbnailBitmaps instance = new ThumbnailBitmaps();
    public static final ConcurrentHashMap<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

    private ThumbnailBitmaps() {
    }

    public static void cacheBitmap(String cacheKey, Bitmap bitmap) {
        bitmaps.put(cacheKey, bitmap);
    }

    public static Bitmap get(String cacheKey) {
        return bitmaps.get(cacheKey);
    }
}
