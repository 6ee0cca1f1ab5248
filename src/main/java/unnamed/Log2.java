package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide logger keeping a bounded in-memory history and forwarding each entry to FileLogger
 * by tag.
 */
public final class Log2 {
    public static final Log2 instance;
    public static final Log2 INSTANCE;
    public static final Object lock;
    public static final AtomicLong idCounter;
    public static final AtomicLong sequenceCounter;
    public static final ArrayDeque recentEntries;

    /**
     * Each call takes the next id and builds one entry: message capped at 1500 characters, the
     * throwable's message at 500.
     */
    public static void log(LogTag level, String tag, String message, String source, Throwable throwable) {
        ComposeHelpers.decodeString(-3336581423465464558L);
        level.getClass();
        ComposeHelpers.decodeString(-3336581449235268334L);
        ComposeHelpers.decodeString(-3336581483595006702L);

        StringBuilder builder = new StringBuilder();
        // Line breaks become spaces so one entry never spans several lines of output.
        String msg = message.replace('\n', ' ');
        msg.getClass();
        msg = msg.replace('\r', ' ');
        msg.getClass();

        String truncatedMsg = StringUtils.truncate(1500, msg);
        builder.append(truncatedMsg);

        if (throwable != null) {
            if (builder.length() > 0) {
                builder.append(ComposeHelpers.decodeString(-3336581513659777774L));
            }
            builder.append(throwable.getClass().getName());

            String throwableMsg = throwable.getMessage();
            if (throwableMsg != null) {
                // A blank throwable message counts as none, so neither its separator nor text is
                // appended.
                if (StringUtils.isBlank(throwableMsg)) {
                    throwableMsg = null;
                }
                if (throwableMsg != null) {
                    builder.append(ComposeHelpers.decodeString(-3336581530839646958L));
                    String truncatedThrowableMsg = StringUtils.truncate(500, throwableMsg);
                    builder.append(truncatedThrowableMsg);
                }
            }
        }

        String detailWithThrowable = builder.toString();
        long id = idCounter.incrementAndGet();
        long timestamp = System.currentTimeMillis();
        String threadName = Thread.currentThread().getName();
        ComposeHelpers.decodeString(-3336581543724548846L);
        threadName.getClass();

        TrackedEvent entry = new TrackedEvent(id, timestamp, level, tag, detailWithThrowable, source, threadName);

        Object lock = Log2.lock;
        synchronized (lock) {
            // Keep at most 384 recent entries, dropping the oldest first.
            ArrayDeque queue = recentEntries;
            // Trimming to below 384 before addLast leaves at most 384 entries after the add.
            while (queue.size() >= 384) {
                queue.removeFirst();
            }
            queue.addLast(entry);
        }

        // Formatted outside the lock so the lock guards only the deque.
        String formatted = formatEntry(entry);

        // Any failure while writing is swallowed so logging never throws; the entry is already in
        // history.
        try {
            if (tag.equals(ComposeHelpers.decodeString(-3336581599559123694L))) {
                if (throwable == null) {
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String logTag = ComposeHelpers.decodeString(-3336581629623894766L);
                    fileLogger.getClass();
                    FileLogger.logError(logTag, formatted);
                } else {
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String logTag = ComposeHelpers.decodeString(-3336581706933306094L);
                    fileLogger.getClass();
                    FileLogger.logErrorWithThrowable(logTag, formatted, throwable);
                }
            } else if (tag.equals(ComposeHelpers.decodeString(-3336581784242717422L))) {
                if (throwable == null) {
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String logTag = ComposeHelpers.decodeString(-3336581818602455790L);
                    fileLogger.getClass();
                    FileLogger.logWarning(logTag, formatted);
                } else {
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String logTag = ComposeHelpers.decodeString(-3336581895911867118L);
                    fileLogger.getClass();
                    FileLogger.logWarningWithThrowable(logTag, formatted, throwable);
                }
            } else {
                FileLogger fileLogger = FileLogger.INSTANCE;
                String logTag = ComposeHelpers.decodeString(-3336581973221278446L);
                fileLogger.getClass();
                FileLogger.logInfo(logTag, formatted);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * A new formatter per call, since SimpleDateFormat is not thread-safe; Locale.ROOT keeps
     * output locale-independent.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat(ComposeHelpers.decodeString(-3336582578811667182L), Locale.ROOT);
        String result = formatter.format(new Date(timestamp));
        ComposeHelpers.decodeString(-3336582681890882286L);
        result.getClass();
        return result;
    }

    /**
     * Returns prefix-time-counter in base 36, e.g. counter 36 gives "10"; the counter separates
     * ids made in one millisecond.
     */
    public static String generateId(Log2 logger) {
        String prefix = ComposeHelpers.decodeString(-3336581397695660782L);
        logger.getClass();

        ComposeHelpers.decodeString(-3336581247371805422L);
        long timestamp = System.currentTimeMillis();
        RadixCheck.checkRadix(36);
        String timestampStr = Long.toString(timestamp, 36);
        ComposeHelpers.decodeString(-3336581277436576494L);
        timestampStr.getClass();

        long counter = sequenceCounter.incrementAndGet();
        RadixCheck.checkRadix(36);
        String counterStr = Long.toString(counter, 36);
        ComposeHelpers.decodeString(-3336581337566118638L);
        counterStr.getClass();

        return prefix + "-" + timestampStr + "-" + counterStr;
    }

    /**
     * Starts with '#' and ends with the message, so its variable length never shifts the earlier
     * fields.
     */
    public static String formatEntry(TrackedEvent entry) {
        StringBuilder builder = new StringBuilder("#");
        Utils.appendLongs(entry.startMillis, -3336582351178400494L, builder);

        long endMillis = entry.endMillis;
        instance.getClass();
        builder.append(formatTimestamp(endMillis));
        builder.append(ComposeHelpers.decodeString(-3336582381243171566L));

        LogTag level = entry.level;
        SerialUtils.appendString(builder, level.info, -3336582415602909934L);

        String tag = entry.tag;
        builder.append(tag);

        String source = entry.detail;
        // When detail is null its separator is left out too.
        if (source != null) {
            SerialUtils.appendStringPair(-3336582458552582894L, builder, source);
        }

        builder.append(ComposeHelpers.decodeString(-3336582501502255854L));
        SerialUtils.appendString(builder, entry.source, -3336582540156961518L);

        String message = entry.message;
        return builder.append(message).toString();
    }

    /** The chat-footer feature's form (PelrivioVoice): a step that worked is logged as INFO. */
    public static void log(LogLevel level, String tag, String message) {
        log(level == LogLevel.SUCCESS ? LogTag.INFO : LogTag.valueOf(level.name()), tag, message, null, null);
    }

    /** The replayed long click's form (LambdaDispatcher2 19): the level as a LogLevel. */
    public static void log(Log2 logger, LogLevel level, String tag, String message, String source, Throwable throwable, int mask) {
        log$default(logger, level == LogLevel.SUCCESS ? LogTag.INFO : LogTag.valueOf(level.name()), tag, message, source,
                throwable, mask);
    }

    public static void logError(LogLevel level, String tag, String message, String source, Throwable throwable) {
        log(LogTag.valueOf(level.name()), tag, message, source, throwable);
    }

    /** log$default under the name ServiceCloser calls. */
    public static void logDefaults(Log2 logger, LogTag level, String tag, String message, String source, Throwable throwable, int mask) {
        log$default(logger, level, tag, message, source, throwable, mask);
    }

    /**
     * Mask value 8 resets source and 16 resets throwable to null; other bits change nothing.
     */
    public static void log$default(Log2 logger, LogTag level, String tag, String message, String source, Throwable throwable, int mask) {
        if ((mask & 8) != 0) {
            source = null;
        }

        if ((mask & 16) != 0) {
            throwable = null;
        }

        logger.getClass();
        log(level, tag, message, source, throwable);
    }

    static {
        ComposeHelpers.decodeString(-3336582733430489838L);
        instance = new Log2();
        INSTANCE = instance;
        lock = new Object();
        idCounter = new AtomicLong();
        sequenceCounter = new AtomicLong();
        // Pre-sized to the 384-entry cap that log enforces.
        recentEntries = new ArrayDeque(384);
    }
}
