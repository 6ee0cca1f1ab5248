package unnamed;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Posted by ImageLoadTask once a thumbnail is cached: gives the cached bitmap to the view, if the
 * view is still alive and shows images.
 */
public final class ThumbnailViewTask implements Runnable {
    public final WeakReference viewRef;
    public final String cacheKey;
    public final Cancelable host;
    public final AssetKey entry;
    public final int kind;

    public ThumbnailViewTask(WeakReference viewRef, String cacheKey, Cancelable host, AssetKey entry, int kind) {
        this.viewRef = viewRef;
        this.cacheKey = cacheKey;
        this.host = host;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object view = this.viewRef.get();
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(ThumbnailBitmaps.get(this.cacheKey));
        }
    }
}
