/*
 * Runs JarScanner's rules against a temporary project directory through ProjectScanViewModel,
 * started the same way the scan screen starts it. Each test writes files under project, then calls
 * scan, which sets the target, dispatches LambdaDispatcher2 kind 13, polls model.progress.flag for
 * up to ten seconds and reads model.results. The assertions cover report counts and per-directory
 * attributes, findings with their line numbers, entries skipped by package list, directory,
 * extension and size, and the error reported when the folder is missing. endProcess closes the
 * view model and resets static state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import dev.pelrivio.security.ProjectScanActivity;
import dev.pelrivio.standin.StandInDigests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The project scan's rules, run as the scan screen runs them (LambdaDispatcher2 kind 13). */
@RunWith(RobolectricTestRunner.class)
public class JarScannerTest {
    // What the scanner itself reads, by the same hidden-string calls it makes.
    static final String SCANNED_EXT = StringPool.decodeString(-3335755020218106606L);
    /**
     * A file with this extension is counted alongside SCANNED_EXT files; see Top in the
     * clean-project test.
     */
    static final String OTHER_EXT = StringPool.decodeString(-3335755033103008494L);
    /**
     * Prefix of report keys and package names: files in src are keyed ROOT + "/src".
     */
    static final String ROOT = StringPool.decodeString(-3335752950043869934L);
    /**
     * A directory whose files are skipped even inside an allowed package.
     */
    static final String FORBIDDEN_DIR = StringPool.decodeString(-3335754388857914094L);

    private Application app;
    private ProjectScanViewModel model;
    private File project;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // A fresh view model for each test; endProcess closes it.
        model = new ProjectScanViewModel(app);
        project = Files.createTempDirectory("project").toFile();
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        StandInDigests.uninstall();
        model.close();
    }

    static MethodSignature rule(int index) {
        // Rules are read by position; the tests use only the first two.
        return (MethodSignature) JarScanner.rules.get(index);
    }

    /** A line the rule's pattern matches: its patterns are hidden tokens, matched literally. */
    static String matching(MethodSignature rule) {
        // The handle's string form, written as a file line, is what makes the rule report a
        // finding.
        return rule.handle.toString();
    }

    File write(String path, String text) throws IOException {
        File file = new File(project, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** As the scan screen's button starts it: LambdaDispatcher2 kind 13 on the activity's view model. */
    static void startScan(ProjectScanViewModel model, String packages, List rules) {
        // Built without setup, so the activity's lifecycle never runs; only its viewModel field is
        // replaced.
        ProjectScanActivity activity = Robolectric.buildActivity(ProjectScanActivity.class).get();
        activity.viewModel = model;
        // The two states carry the package text and the list of enabled rule owners that kind 13
        // reads.
        new LambdaDispatcher2(activity, StateFactory.mutableStateOf(packages), StateFactory.mutableStateOf(rules), 13)
                .invoke();
    }

    ScanReport scan(String packages, List<String> rules) throws InterruptedException {
        // The target has to be set before the scan starts, because the scan reads the project from
        // the model.
        model.project.setValue(new DirectoryTarget(project));
        startScan(model, packages, rules);
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms until progress reports done or ten seconds pass; a scan that runs past
        // the deadline fails the assertion on the next line.
        while (!(Boolean) model.progress.flag.getValue() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse("scan still running", (Boolean) model.scanning.getValue());
        // The result is null when the scan ends in an error; see
        // missingProjectFolderBecomesTheError.
        return (ScanReport) model.results.getValue();
    }

    @Test
    public void cleanProjectGivesAReportWithoutFindings() throws Exception {
        MethodSignature first = rule(0);
        // Mixed "\r\n" and "\n" endings plus a blank line still produce no warnings.
        write("src/Main." + SCANNED_EXT, "clean line\r\nother\n\nlast");
        write("src/Clean." + SCANNED_EXT, "nothing to see\nhere");
        write("Top." + OTHER_EXT, "top level");

        ScanReport report = scan("", Arrays.asList(first.owner));

        assertNotNull(String.valueOf(model.error.getValue()), report);
        assertEquals(0, report.warnings.size());
        // width and height are both 3 for the three files written.
        assertEquals(3, report.width);
        assertEquals(3, report.height);
        assertEquals(Collections.singletonList(first.owner), report.notes);
        // Two files sit directly in src and one sits at the project root.
        assertEquals(Integer.valueOf(2), report.attributes.get(ROOT + "/src"));
        assertEquals(Integer.valueOf(1), report.attributes.get(ROOT));
        assertEquals(Collections.singletonList(project.getAbsolutePath()), report.entries);
        assertTrue(report.passed);
        assertEquals(ScanReport.DEFAULT_STATUS, report.status);
    }

    @Test
    public void matchingLineBecomesAFinding() throws Exception {
        // The finding's id is a digest named by a hidden string: the stand-in provider serves it.
        StandInDigests.install(StringPool.decodeString(-3335753813332296430L));
        MethodSignature first = rule(0);
        write("src/Main." + SCANNED_EXT, "clean line\n" + matching(first) + "\nother");
        write("src/Clean." + SCANNED_EXT, "clean line");

        ScanReport report = scan("", Arrays.asList(first.owner));

        assertNotNull(String.valueOf(model.error.getValue()), report);
        assertEquals(1, report.warnings.size());
        ScanIssue issue = report.warnings.get(0);
        assertEquals(2, issue.line);
        // The package is the directory path under ROOT and the class is the bare file name; the
        // rule id, title and hint come from the rule's owner, name and extra.
        assertEquals(ROOT + "/src", issue.packageName);
        assertEquals("Main." + SCANNED_EXT, issue.className);
        assertEquals(first.owner, issue.ruleId);
        assertEquals(first.name, issue.title);
        assertEquals(first.extra, issue.hint);
    }

    @Test
    public void filtersAndLimitsSkipEntriesBeforeTheyAreRead() throws Exception {
        MethodSignature first = rule(0);
        write("a/One." + SCANNED_EXT, "clean");
        // Written to b, which is outside the package list, so it must not be found.
        write("b/Two." + SCANNED_EXT, matching(first));
        write("a/notes.unknown", matching(first));
        write("a/" + FORBIDDEN_DIR + "/Three." + SCANNED_EXT, matching(first));
        // 2097153 characters is 2 * 1024 * 1024 + 1, one byte over the 2 MiB limit.
        char[] big = new char[2097153];
        Arrays.fill(big, 'x');
        write("a/Big." + SCANNED_EXT, new String(big));

        // Blank parts and spaces of the package list are dropped.
        ScanReport report = scan(" , " + ROOT + "/a, ", Arrays.asList(first.owner));

        assertNotNull(String.valueOf(model.error.getValue()), report);
        assertEquals(0, report.warnings.size());
        // Only a/One is counted; every other file is skipped before it is read.
        assertEquals(1, report.width);
        // Four tags, the same count as the four files that were written but not scanned.
        assertEquals(4, report.tags.size());
        // The big file is over the 2 MiB limit: the scan counts as incomplete.
        assertFalse(report.passed);
    }

    @Test
    public void ruleNotEnabledFindsNothing() throws Exception {
        write("x/One." + SCANNED_EXT, matching(rule(0)));
        // Only rule(1) is enabled, so the line that matches rule(0) yields nothing and the scan
        // still passes.
        ScanReport report = scan("", Arrays.asList(rule(1).owner));
        assertEquals(0, report.warnings.size());
        assertTrue(report.passed);
    }

    @Test
    public void missingProjectFolderBecomesTheError() throws Exception {
        // The directory is still empty here, so delete succeeds and the scan finds no folder.
        project.delete();
        ScanReport report = scan("", Arrays.asList(rule(0).owner));
        assertNull(report);
        assertTrue(String.valueOf(model.error.getValue()).startsWith("IOException"));
    }
}
