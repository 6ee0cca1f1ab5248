package dev.pelrivio.core.features.items.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.pelrivio.standin.StandInHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.AppPaths;
import unnamed.CrashHandler;
import unnamed.CrashReporter;

@RunWith(RobolectricTestRunner.class)
public class CrashInterceptorTest {
    private Thread.UncaughtExceptionHandler original;
    private final List<Throwable> seenByHost = new ArrayList<>();
    private final List<Thread> threadsSeenByHost = new ArrayList<>();

    @Before
    public void hostWithItsOwnHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess((t, e) -> {
            threadsSeenByHost.add(t);
            seenByHost.add(e);
        });
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    private List<Path> reports() throws Exception {
        Path dir = (Path) AppPaths.lazyLogPath.getValue();
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.getFileName().toString().startsWith("crash_")).collect(Collectors.toList());
        }
    }

    @Test
    public void anUncaughtExceptionInTheHostIsSavedAndHandedToTheHostsHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        int before = reports().size();

        IllegalStateException boom = new IllegalStateException("boom in the host");
        Thread worker = new Thread(() -> {
            throw boom;
        }, "host-worker");
        worker.start();
        worker.join();

        List<Path> after = reports();
        assertEquals(before + 1, after.size());
        String report = "";
        for (Path p : after) {
            String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            if (text.contains("boom in the host")) {
                report = text;
            }
        }
        assertTrue(report, report.contains(IllegalStateException.class.getName()));
        assertTrue(report, report.contains(StandInHost.SECOND_APP));
        assertEquals(1, seenByHost.size());
        assertSame(boom, seenByHost.get(0));
        assertSame(worker, threadsSeenByHost.get(0));
    }

    @Test
    public void aSecondStartKeepsTheInstalledHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler installed = CrashReporter.defaultHandler;
        CrashInterceptor.INSTANCE.onInit();
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(installed.enabled.get());
    }

    @Test
    public void aReplacedHandlerIsWrappedAndTheOldOneDisabled() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler first = CrashReporter.defaultHandler;
        Thread.UncaughtExceptionHandler other = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(other);
        CrashInterceptor.INSTANCE.onInit();
        CrashHandler second = CrashReporter.defaultHandler;
        assertTrue(second != first);
        assertTrue(!first.enabled.get());
        assertSame(other, second.previousHandler);
        assertSame(second, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void aCrashWhileReportingGoesStraightToTheHostsHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler handler = CrashReporter.defaultHandler;
        int before = reports().size();
        handler.handling.set(true);
        RuntimeException nested = new RuntimeException("nested");
        handler.uncaughtException(Thread.currentThread(), nested);
        assertEquals(before, reports().size());
        assertSame(nested, seenByHost.get(0));
    }
}
