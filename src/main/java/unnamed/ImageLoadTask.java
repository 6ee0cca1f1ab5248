/*
 * Loads an asset's thumbnail bytes from ThumbnailCache and decodes them into a Bitmap. On success
 * the bitmap is cached under cacheKey and a ThumbnailViewTask is posted to the handler with the
 * weakly held view. Missing bytes, bytes that fail to decode, or any throwable all end in a daemon
 * task that reports a FAILED event for the asset. Only the missing-bytes and failed-decode cases
 * are logged as warnings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;

public final class ImageLoadTask implements Runnable {
    public final Context context;
    public final Cancelable cancelable;
    public final AssetKey assetKey;
    public final String cacheKey;
    public final android.os.Handler handler;
    /**
     * The view is held weakly and only handed on to the posted ThumbnailViewTask.
     */
    public final WeakReference viewRef;

    public ImageLoadTask(Context context, Cancelable cancelable, AssetKey assetKey, String cacheKey, android.os.Handler handler, WeakReference viewRef) {
        this.context = context;
        this.cancelable = cancelable;
        this.assetKey = assetKey;
        this.cacheKey = cacheKey;
        this.handler = handler;
        this.viewRef = viewRef;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Cancelable cancelable = this.cancelable;
        AssetKey job = this.assetKey;
        Object obj = null;
        Object result;
        // Leaving the loaded block keeps result as a bitmap or null; leaving the failed block
        // wraps the caught throwable in a Failure instead.
        loaded: {
            Throwable error;
            failed: {
                byte[] data;
                try {
                    ThumbnailCache cache = ThumbnailCache.instance;
                    // These getClass calls throw if the context or the cache singleton is null, so
                    // that case is caught as a failure.
                    context.getClass();
                    cache.getClass();
                    data = ThumbnailCache.readThumbnail(context, job);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                String name = job.name;
                try {
                    // Missing bytes are logged with the cancelable id and the asset name shortened
                    // by StringUtils.truncate(12, ...), and the result stays null.
                    if (data == null) {
                        Logger logger = Logger.INSTANCE;
                        String tag = Secrets.decode(-3336067311585166062L);
                        String message = Secrets.decode(-3336067388894577390L) + cancelable.id + Secrets.decode(-3336067543513400046L) + StringUtils.truncate(12, name);
                        logger.getClass();
                        Logger.logWarning(tag, message);
                        result = null;
                        break loaded;
                    }
                    // BitmapFactory.decodeByteArray returns null when the bytes are not a
                    // decodable image.
                    result = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // An undecodable image is logged but the result stays null, so it takes the
                    // same failure path as missing bytes.
                    if (result == null) {
                        Logger logger2 = Logger.INSTANCE;
                        String tag2 = Secrets.decode(-3336067728196993774L);
                        String message2 = Secrets.decode(-3336067805506405102L) + cancelable.id + Secrets.decode(-3336067960125227758L) + StringUtils.truncate(12, name);
                        logger2.getClass();
                        Logger.logWarning(tag2, message2);
                    }
                    break loaded;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached only when reading or decoding threw.
            result = new Failure(error);
        }
        // A failed load is treated like a missing bitmap
        Bitmap bitmap = (Bitmap) (!(result instanceof Failure) ? result : obj);
        // Null covers missing bytes, failed decoding and a thrown error; each of these launches
        // the failure report.
        if (bitmap == null) {
            UpdateManager manager = UpdateManager.INSTANCE;
            context.getClass();
            EventKind kind = EventKind.FAILED;
            String message3 = Secrets.decode(-3336068123333985006L);
            manager.getClass();
            UpdateManager.launchDaemonTask(context, cancelable, job, kind, message3);
        } else {
            // The bitmap is cached under cacheKey before posting the view task, which receives the
            // same key.
            ThumbnailBitmaps.instance.getClass();
            String cacheKey = this.cacheKey;
            ThumbnailBitmaps.cacheBitmap(cacheKey, bitmap);
            // The view task is built with kind 0 and carries the view reference, key, cancelable
            // and asset.
            ThumbnailViewTask task = new ThumbnailViewTask(this.viewRef, cacheKey, cancelable, job, 0);
            this.handler.post(task);
        }
    }
}
