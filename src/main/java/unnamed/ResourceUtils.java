/*
 * Static helpers that share no state: int hash combiners, mappings from token type numbers to
 * names and flags, a close helper, and string builders that go through StringDecoder.decodeString.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so x=2, y=31, update=false yields
     * (1237+2)*31 = 38409; large inputs wrap as int arithmetic does.
     */
    public static int hashCombine(int x, int y, boolean update) {
        return (Boolean.hashCode(update) + x) * y;
    }

    /**
     * Types 1 and 2 give false and 3 gives true; any other value reaches throw null, which raises
     * a NullPointerException.
     */
    public static boolean isSpecialTokenType(int type) {
        switch (type) {
            case 1:
            case 2:
                return false;
            case 3:
                return true;
        }
        throw null;
    }

    /**
     * Values outside 1 to 7 return the four-letter text "null", not a null reference.
     */
    public static String tokenTypeName(int tokenType) {
        switch (tokenType) {
            case 1:  return "Doctype";
            case 2:  return "StartTag";
            case 3:  return "EndTag";
            case 4:  return "Comment";
            case 5:  return "Character";
            case 6:  return "XmlDecl";
            case 7:  return "EOF";
            default: return "null";
        }
    }

    /**
     * A null z throws NullPointerException from hashCode.
     */
    public static int hashCombineList(int x, int y, List z) {
        return (x + z.hashCode()) * y;
    }

    /**
     * Checks the receiver against each type in order and acts only on the first match. In the
     * ExecutorService branch the common ForkJoinPool is left alone. Any other service is shut down
     * and then awaited in one-day waits until it terminates. The first interrupt during a wait
     * calls shutdownNow once, and the thread's interrupt flag is set again after the loop.
     */
    public static void closeResource(final AutoCloseable receiver) throws Exception {
        if (receiver instanceof AutoCloseable) {
            (receiver).close();
        } else if (receiver instanceof ExecutorService) {
            if (receiver != ForkJoinPool.commonPool()) {
                boolean terminated = ((ExecutorService) receiver).isTerminated();
                if (!terminated) {
                    ((ExecutorService) receiver).shutdown();
                    int timeout = 0;
                    while (!terminated) {
                        try {
                            long days = 1;
                            TimeUnit unit = TimeUnit.DAYS;
                            terminated = ((ExecutorService) receiver).awaitTermination(days, unit);
                        } catch (final InterruptedException ignored) {
                            if (timeout == 0) {
                                ((ExecutorService) receiver).shutdownNow();
                                timeout = 1;
                            }
                        }
                    }
                    if (timeout != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (receiver instanceof TypedArray) {
            ((TypedArray) receiver).recycle();
        } else if (receiver instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) receiver).release();
        } else {
            ToastHelper.show();
        }
    }

    /**
     * The first decoded value is discarded, and y.getClass() only throws when y is null; the
     * result is the decoding of z alone.
     */
    public static String toStringWith(long x, InstructionBuilder y,
                                      long z) {
        StringDecoder.decodeString(x);
        y.getClass();
        return StringDecoder.decodeString(z);
    }

    public static void appendLongPair(long data, long id, final StringBuilder receiver) {
        receiver.append((Object) LongEquality.hexOf(data));
        receiver.append(StringDecoder.decodeString(id));
    }

    public static boolean isBinaryFlag(int mode) {
        switch (mode) {
            case 1:  return true;
            case 2:  return false;
        }
        throw null;
    }

    public static String concatString(String x, TextSuffix y) {
        StringBuilder sb = new StringBuilder(x);
        sb.append(y);
        return sb.toString();
    }

    /**
     * Decodes x as the message and hands z, the message and w to Logger.logErrorWithThrowable; y
     * is only checked for null through getClass.
     */
    public static void logError(long x, Logger y, String z,
                                Throwable w) {
        String message = StringDecoder.decodeString(x);
        y.getClass();
        Logger.logErrorWithThrowable(z, message, w);
    }

    /**
     * Throws NullPointerException when instance is null; otherwise it returns a new
     * ClassCastException without throwing it.
     */
    public static ClassCastException newClassCastException(final Object instance) {
        instance.getClass();
        return new ClassCastException();
    }

    /**
     * Like toStringWith, only the decoding of z is returned.
     */
    public static String toStringWithSuffix(long x,
                                            ReflectionHelper y, long z) {
        StringDecoder.decodeString(x);
        y.getClass();
        return StringDecoder.decodeString(z);
    }

    /** Appends the hidden label, then value; returns the text so far. */
    public static String appendDecoded(long labelKey, StringBuilder builder, String value) {
        builder.append(StringDecoder.decodeString(labelKey));
        builder.append(value);
        return builder.toString();
    }
}
