package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

/**
 * Coroutine context helpers (combine two contexts, a fresh root job) and the packed-size scaling
 * used by the transition effect.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext resolve(Object context, Object element) {
        return ((CoroutineContext) context).plus((CoroutineContext) element);
    }

    // A new job with no parent, for a context that must be cancellable on its own.
    public static kotlinx.coroutines.Job defaultContext() {
        return JobKt.Job(null);
    }

    /**
     * Scales a size packed as two floats (width in the upper 32 bits, height in the lower) by
     * scale.
     */
    public static long computeSize(float scale, long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >>> 32)) * scale;
        float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) * scale;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The activity a context is or wraps; null when there is none. */
    public static android.content.Context findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
