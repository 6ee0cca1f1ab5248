/*
 * Checks that FileLogger writes lines into one file per day and deletes older day files. It also
 * checks that Log2 keeps a capped in-memory history while writing each entry to that same file.
 * FileLogger's writer and writerDate are static, so they are cleared before each test to make the
 * first log call open today's file. The writer is closed afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

/** FileLogger's daily file and Log2's history on top of it. */
@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {
    private Path logs;

    @Before
    public void freshWriter() throws IOException {
        // With no writer and no date, the next log call opens the file for today anew.
        FileLogger.writer = null;
        FileLogger.writerDate = null;
        logs = DirectoryProvider.getDirectory().resolve(StringDecoder.decodeString(-3336576574447387374L));
        Files.createDirectories(logs);
    }

    @After
    public void endProcess() throws IOException {
        if (FileLogger.writer != null) {
            FileLogger.writer.close();
        }
        FileLogger.writer = null;
        AppInfo.info = null;
    }

    /** The name FileLogger gives a day's file: build type, date, suffix. */
    private Path dayFile(LocalDate day) {
        // Builds the same name FileLogger uses: one prefix for the build type with ordinal 0 and
        // another for the rest, a hyphen, the date in FilePatterns.DATE_FORMAT, then a suffix. The
        // test can then plant or find a given day's file.
        String buildType = BuildTypeUtils.current().getBuildType().ordinal() == 0
                ? StringDecoder.decodeString(-3336558591419319022L) : StringDecoder.decodeString(-3336558621484090094L);
        return logs.resolve(buildType + '-' + FilePatterns.DATE_FORMAT.format(day)
                + StringDecoder.decodeString(-3336558788987814638L));
    }

    @Test
    public void messagesGoToTodaysFileAndOldFilesAreRemoved() throws IOException {
        LocalDate today = LocalDate.now();
        // Plants one file four days old and one three days old, so only the first falls outside
        // what logging keeps.
        Files.write(dayFile(today.minusDays(4)), new byte[]{1});
        Files.write(dayFile(today.minusDays(3)), new byte[]{1});

        FileLogger.logInfo("Sync", "first line");
        FileLogger.logErrorWithThrowable("Sync", "second line", new IllegalStateException("broken"));

        String text = new String(Files.readAllBytes(dayFile(today)), StandardCharsets.UTF_8);
        assertTrue(text.contains("Sync" + StringDecoder.decodeString(-3336576900864901870L) + "first line"));
        // An error call writes the throwable on the line after the message, as class name, colon
        // and message.
        assertTrue(text.contains("second line\n" + IllegalStateException.class.getName() + ": broken"));
        assertTrue(text.indexOf("first line") < text.indexOf("second line"));
        // Files dated before three days ago are deleted; the one of three days ago stays.
        assertFalse(Files.exists(dayFile(today.minusDays(4))));
        assertTrue(Files.exists(dayFile(today.minusDays(3))));
    }

    @Test
    public void log2KeepsABoundedHistoryAndWritesEachEntry() throws IOException {
        Log2.recentEntries.clear();
        // 390 entries against a cap of 384 drop the six oldest, leaving entries 6 to 389. Each
        // newline in a message is stored as a space.
        for (int i = 0; i < 390; i++) {
            Log2.log(LogTag.INFO, "Queue", "entry " + i + "\nnext", null, null);
        }
        assertEquals(384, Log2.recentEntries.size());
        TrackedEvent last = (TrackedEvent) Log2.recentEntries.peekLast();
        assertEquals("entry 389 next", last.message);
        assertEquals(LogTag.INFO, last.level);

        String text = new String(Files.readAllBytes(dayFile(LocalDate.now())), StandardCharsets.UTF_8);
        // The day file holds the exact formatEntry text of the last history entry.
        assertTrue(text.contains(Log2.formatEntry(last)));
    }
}
