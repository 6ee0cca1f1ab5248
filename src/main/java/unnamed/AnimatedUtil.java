package unnamed;

import java.util.List;

/** Hash steps of generated hashCode methods ((hash + value hash) * multiplier), and error logging. */
public final class AnimatedUtil {
    private AnimatedUtil() {
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, List list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** Logs the message and the error under the hidden tag. */
    public static void logError(long tagKey, Logger logger, String message, Throwable error) {
        logger.logErrorWithThrowable(StringDecoder.decodeString(tagKey), message, error);
    }
}
