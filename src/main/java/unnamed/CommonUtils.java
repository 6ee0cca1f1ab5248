package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/** Small shared helpers: data-class toString pieces, null checks, equality, closing and copying streams. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Appends the value, then the hidden label of the next field. */
    public static void appendString(StringBuilder builder, Object value, long labelKey) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }

    public static void appendInteger(StringBuilder builder, Integer value, long labelKey) {
        appendString(builder, value, labelKey);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A null value throws, with the message built from the hidden labels. */
    public static void checkNotNull(long prefixKey, Object value, long nameKey) {
        Checks.checkNotNull(prefixKey, value, nameKey);
    }

    /** Both values must be there; the hidden label names what is missing. */
    public static void checkNotNullPair(Object first, Object second, long labelKey) {
        if (first == null || second == null) {
            throw new NullPointerException(StringDecoder.decodeString(labelKey));
        }
    }

    /** Closes the resource; a close failure is added to the pending one, or thrown when there is none. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw BufferedPageSource.<RuntimeException>rethrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    /** Copies the whole input to the output; the number of bytes copied. */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0L;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /** Cancels the job of the coroutine context. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
