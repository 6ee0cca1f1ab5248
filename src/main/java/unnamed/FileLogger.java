/*
 * Appends timestamped log lines to one file per day while also sending each entry to the Android
 * log. Each public log method calls android.util.Log and then writeLog, which holds the static
 * lock while it fetches the writer from getWriter and writes and flushes one entry. getWriter
 * caches a FileWriter with the date it was opened for. When no writer exists or the date has
 * changed, it closes the old one, makes sure the log directory exists, deletes dated files older
 * than a three-day cutoff and opens the new file in append mode. A failure on the way yields a
 * null writer, and the entry is then left out of the file.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLogger {
    /**
     * Cached writer shared by all callers. It is null before the first open, after a rollover has
     * closed it and after a failed open, and in each case the next getWriter rebuilds it.
     */
    public static FileWriter writer;
    /**
     * Day the cached writer was opened for; getWriter compares it with today to decide when to
     * roll over to a new file.
     */
    public static LocalDate writerDate;

    public static final FileLogger INSTANCE;
    public static final DateTimeFormatter TIMESTAMP_FORMAT;
    /**
     * Serializes writeLog calls so that getWriter's check-and-reopen of the shared writer does not
     * interleave between threads, and neither does each entry's write and flush.
     */
    public static final ReentrantLock lock;

    static {
        StringDecoder.decodeString(-3336578962449203950L);
        INSTANCE = new FileLogger();
        TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern(StringDecoder.decodeString(-3336578992513975022L));
        lock = new ReentrantLock();
    }

    /**
     * Returns the writer for today's log file, reopening it when the date has changed
     * and removing old log files from the log directory.
     */
    public static FileWriter getWriter() {
        LocalDate now = LocalDate.now();
        // Fast path: an open writer for the same day means no directory work and no pruning.
        if (writer != null && ObjectUtils.areEqual(writerDate, now)) {
            return writer;
        }

        // The old writer is closed with errors ignored and the field is cleared before anything
        // else runs. If a later step fails, the next call starts over rather than reusing a closed
        // writer.
        if (writer != null) {
            try {
                writer.close();
            } catch (Throwable ignored) {

            }
        }
        writer = null;

        // Holds the path on success, or a Failure wrapping the exception if resolving the
        // directory throws. A failed createDirectories still keeps the path, and the later open
        // then fails on its own.
        Object logsDirResult;
        try {
            Path baseDir = DirectoryProvider.getDirectory();
            Path fileDir = baseDir.resolve(StringDecoder.decodeString(-3336576574447387374L));
            logsDirResult = fileDir;
            StringDecoder.decodeString(-3336576595922223854L);
            try {
                Files.createDirectories(fileDir, Arrays.copyOf(new FileAttribute[0], 0));
                StringDecoder.decodeString(-3336576651756798702L);
            } catch (Throwable ignored) {
                // a failure to create the directory does not discard the path
            }
        } catch (Throwable error) {
            logsDirResult = new Failure(error);
        }

        Path logsDir = logsDirResult instanceof Failure ? null : (Path) logsDirResult;
        if (logsDir == null) {
            return null;
        }

        try {
            // The cutoff is three days before today and isBefore is strict. If today is day 10,
            // the cutoff is day 7, so a file dated day 6 is deleted and one dated day 7 is kept.
            LocalDate cutoff = LocalDate.now().minusDays(3L);
            File[] fileList = logsDir.toFile().listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    LocalDate date;
                    DateTimeFormatter dateFormat = FilePatterns.DATE_FORMAT;
                    String m3 = file.getName();
                    StringDecoder.decodeString(-3336576806375621358L);

                    StringDecoder.decodeString(-3336558810462651118L);
                    // A name that does not match FilePatterns.PATTERN, or whose first group fails
                    // to parse with DATE_FORMAT, gives a null date and is never deleted.
                    UrlMatch buildLogPattern = FilePatterns.PATTERN.match(m3);
                    if (buildLogPattern == null) {
                        date = null;
                    } else {
                        Object date2;
                        try {
                            CharSequence dateText = (CharSequence) ((GroupValues) buildLogPattern.getGroups()).get(1);
                            DateTimeFormatter formatter = FilePatterns.DATE_FORMAT;
                            LocalDate parsed = LocalDate.parse(dateText, formatter);
                            date2 = parsed;
                        } catch (Throwable error) {
                            date2 = new Failure(error);
                        }
                        date = (LocalDate) (date2 instanceof Failure ? null : date2);
                    }

                    if (!(date == null)) {
                        // Directories are skipped even when their names match, and the result of
                        // delete is not checked.
                        if (file.isFile() && date.isBefore(cutoff)) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Throwable ignored) {

        }

        StringDecoder.decodeString(-3336558767512978158L);

        // Ordinals 0 and 1 each pick a file-name prefix. Any other ordinal goes to
        // WhenBranches.noMatch() and no file is opened, which leaves writer null.
        int ordinal = BuildTypeUtils.current().getBuildType().ordinal();
        String buildType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenBranches.noMatch();
                return null;
            }
            buildType = StringDecoder.decodeString(-3336558621484090094L);
        } else {
            buildType = StringDecoder.decodeString(-3336558591419319022L);
        }
        String datePart = FilePatterns.DATE_FORMAT.format(now);

        // The name is the prefix, '-', today's date in DATE_FORMAT and then a fixed suffix, so
        // each build type gets its own file per day.
        Path currentFilePath = logsDir.resolve(buildType + '-' + datePart + StringDecoder.decodeString(-3336558788987814638L));
        StringDecoder.decodeString(-3336576750541046510L);

        Object writerResult;
        try {
            // Append mode keeps earlier entries when the same day's file is reopened. writer and
            // writerDate are set only after the open succeeds.
            FileWriter createdFileWriter = new FileWriter(currentFilePath.toFile(), true);
            writerResult = createdFileWriter;
            writer = createdFileWriter;
            writerDate = now;
        } catch (Throwable error) {
            writerResult = new Failure(error);
        }

        // A null result tells writeLog to skip the file write for this entry.
        return (FileWriter) (writerResult instanceof Failure ? null : writerResult);
    }

    /**
     * Each level method sends a line built from tag and message to android.util.Log, then passes
     * tag and message with its level label to writeLog for the file.
     */
    public static void logInfo(String tag, String message) {
        Log.i(Utils.decodeChecked(-3336577291706925806L, -3336577308886794990L, message),
                InlineHelpers.builderOf(tag).append(StringDecoder.decodeString(-3336577338951566062L)).append(message)
                        .toString());

        writeLog(StringDecoder.decodeString(-3336577351836467950L), tag, message, null);
    }

    public static void logWarning(String tag, String message) {
        StringDecoder.decodeString(-3336577222987449070L);

        Log.w(StringDecoder.decodeString(-3336577240167318254L),
                InlineHelpers.builderOf(tag).append(StringDecoder.decodeString(-3336577270232089326L)).append(message)
                        .toString());

        writeLog(StringDecoder.decodeString(-3336577283116991214L), tag, message, null);
    }

    public static void logDebug(String tag, String message) {
        StringDecoder.decodeString(-3336577360426402542L);

        Log.d(StringDecoder.decodeString(-3336577377606271726L),
                InlineHelpers.builderOf(tag).append(StringDecoder.decodeString(-3336577407671042798L)).append(message)
                        .toString());

        writeLog(StringDecoder.decodeString(-3336577420555944686L), tag, message, null);
    }

    public static void logError(String tag, String message) {
        StringDecoder.decodeString(-3336577154267972334L);

        Log.e(StringDecoder.decodeString(-3336577171447841518L),
                InlineHelpers.builderOf(tag).append(StringDecoder.decodeString(-3336577201512612590L)).append(message)
                        .toString());

        writeLog(StringDecoder.decodeString(-3336577214397514478L), tag, message, null);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable error) {
        StringDecoder.decodeString(-3336577575174767342L);
        StringDecoder.decodeString(-3336577592354636526L);

        // The throwable goes both to Log.w, with the joined tag and message, and to the file as a
        // stack trace.
        String tagErrorMessage = LogText.joinDecoded(-3336577631009342190L, InlineHelpers.builderOf(tag), message);
        Log.w(StringDecoder.decodeString(-3336577600944571118L), tagErrorMessage, error);

        writeLog(StringDecoder.decodeString(-3336577643894244078L), tag, message, error);
    }

    /**
     * Same as logErrorWithThrowable, offered as a logError overload.
     */
    public static void logError(String tag, String message, Throwable error) {
        logErrorWithThrowable(tag, message, error);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable error) {
        StringDecoder.decodeString(-3336577497865356014L);
        StringDecoder.decodeString(-3336577515045225198L);

        String tagErrorMessage = LogText.joinDecoded(-3336577553699930862L, InlineHelpers.builderOf(tag), message);
        Log.e(StringDecoder.decodeString(-3336577523635159790L), tagErrorMessage, error);

        writeLog(StringDecoder.decodeString(-3336577566584832750L), tag, message, error);
    }

    public static void writeLog(String logLevel, String tag, String message, Throwable error) {
        // The lock is taken before getWriter so that a rollover and the write it serves happen as
        // one step. The finally block releases it on every path, including the early return.
        lock.lock();
        try {
            Writer w = INSTANCE.getWriter();
            if (w == null) {
                return;
            }

            try {
                String timestamp = TIMESTAMP_FORMAT.format(LocalDateTime.now());
                StringBuilder sb = new StringBuilder();

                // Entry layout is timestamp, a space, level, a separator, tag, a separator and
                // message. A throwable adds a newline and its full stack trace, and the terminator
                // ends the entry.
                sb.append(timestamp + " " + logLevel + StringDecoder.decodeString(-3336576862210196206L) + tag
                        + StringDecoder.decodeString(-3336576900864901870L) + message);

                if (error != null) {
                    sb.append('\n');
                    sb.append(Log.getStackTraceString(error));
                }
                String data = sb.toString();
                w.write(data);
                String terminator = StringDecoder.decodeString(-3336576913749803758L);
                w.write(terminator);
                // Each entry is flushed to the file at once, at the cost of one flush per call,
                // and exceptions from the write or flush never reach the caller.
                w.flush();
            } catch (Throwable ignored) {
                // write failures are ignored
            }
        } finally {
            lock.unlock();
        }
    }
}
