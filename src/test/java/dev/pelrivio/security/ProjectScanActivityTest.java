/*
 * Drives the project scan screen under Robolectric the way a user would. Each test writes source
 * files into a folder, launches the activity and clicks its buttons by label through UiTestDriver.
 * It then waits on the view model's progress flag and checks both the shown texts and the
 * ScanReport the view model holds. Picker requests are answered through the shadow activity, so
 * export and folder choice run without a real document UI. Static state a test sets (the digest
 * provider, AppInfo.info) is cleared after each test, and the activity is torn down if it is still
 * live.
 */
package dev.pelrivio.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import dev.pelrivio.standin.StandInDigests;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import unnamed.AppInfo;
import unnamed.EncodedStrings;
import unnamed.JarScanner;
import unnamed.MethodSignature;
import unnamed.ScanIssue;
import unnamed.ScanReport;
import unnamed.ScanReportSerializer;
import unnamed.Codecs;
import unnamed.StringPool;
import unnamed.UiTestDriver;
import unnamed.UsbConstants;

/** The project scan screen, driven as a user drives it: folder buttons, scan, results, export. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScanActivityTest {
    // What the app itself reads, by the same hidden-string calls it makes.
    static final String APP_FOLDER = EncodedStrings.decode(-3335659843742827246L);
    static final String SCANNED_EXT = StringPool.decodeString(-3335755020218106606L);
    /**
     * Prefix of the folder names the screen shows with per-folder counts and accepts in the folder
     * filter typed in pickedFolderIsKeptAndScanned.
     */
    static final String ROOT = StringPool.decodeString(-3335752950043869934L);
    /**
     * Name of the shared preferences file; SAVED_URI is the key under which the chosen folder's
     * Uri string is kept there.
     */
    static final String PREFS = UsbConstants.decodeString(-3335658168705581806L);
    static final String SAVED_URI = UsbConstants.decodeString(-3335658254604927726L);
    /**
     * Algorithm the scan looks a MessageDigest up by; whether a provider serves it decides between
     * a report and a NoSuchAlgorithmException shown on screen.
     */
    static final String DIGEST = StringPool.decodeString(-3335753813332296430L);

    private Application app;
    /**
     * Set by launch and set back to null when a test destroys the activity itself, so endProcess
     * only tears down a live one.
     */
    private ActivityController<ProjectScanActivity> controller;
    private ProjectScanActivity activity;
    private UiTestDriver screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        // Static state outlives a test in the same JVM. Removing the digest provider here means a
        // later test, such as matchingLineShowsTheScanError, finds no provider for DIGEST.
        AppInfo.info = null;
        StandInDigests.uninstall();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    void launch() {
        // setup() runs create, start and resume, so the screen's texts can be read as soon as this
        // returns.
        controller = Robolectric.buildActivity(ProjectScanActivity.class).setup();
        activity = controller.get();
        screen = new UiTestDriver(activity, 1080, 20000);
    }

    static void write(File dir, String path, String text) throws IOException {
        File file = new File(dir, path);
        // Creates any missing parent folders, so a nested path such as src/util/Util can be
        // written in one call.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    void awaitScan() throws InterruptedException {
        // The scan finishes off the test thread. This polls its finished flag every 10 ms for up
        // to 10 s, then fails with a message instead of hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(Boolean) activity.viewModel.progress.flag.getValue() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("scan did not finish", (Boolean) activity.viewModel.progress.flag.getValue());
        // Re-reads the view tree so texts() reflects the finished screen.
        screen.refresh();
    }

    @Test
    public void scanAppFolderShowsTheReportAndExportsIt() throws Exception {
        // The finding's id is a digest named by a hidden string: the stand-in provider serves it.
        StandInDigests.install(DIGEST);
        File folder = app.getExternalFilesDir(APP_FOLDER);
        MethodSignature first = (MethodSignature) JarScanner.rules.get(0);
        write(folder, "src/Main." + SCANNED_EXT, "class Main {}\n" + first.handle + "\n");
        write(folder, "src/util/Util." + SCANNED_EXT, "class Util {}\n");
        write(folder, "readme.unknown", "text");
        launch();
        assertTrue(screen.texts().contains("No folder chosen"));

        screen.click("Use app folder");
        assertTrue(screen.texts().toString(), screen.texts().contains("Folder: " + folder.getAbsolutePath()));

        screen.click("Scan");
        awaitScan();
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Report"));
        // One finding, the 29 rules in use and the one skipped entry.
        assertTrue(texts.toString(), texts.contains("Complete: 1 findings, 29 rules, 1 entries skipped"));
        ScanIssue issue = (ScanIssue) ((ScanReport) activity.viewModel.results.getValue()).issues.get(0);
        assertEquals(first.owner, issue.ruleId);
        assertTrue(texts.toString(), texts.contains(first.name));
        assertTrue(texts.toString(), texts.contains(issue.path + ":2"));
        // Each folder holding a scanned file is listed with its file count: src has Main and
        // src/util has Util.
        assertTrue(texts.toString(), texts.contains(ROOT + "/src: 1"));
        assertTrue(texts.toString(), texts.contains(ROOT + "/src/util: 1"));

        screen.click("Export report");
        ShadowActivity shadow = shadowOf(activity);
        // Export starts a create-document request. The test answers it with a file Uri in the
        // cache dir, and the activity writes the report's JSON there.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        String title = request.intent.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(title, title.startsWith(EncodedStrings.decode(-3335674648495096558L)));
        assertTrue(title, title.endsWith(EncodedStrings.decode(-3335674734394442478L)));
        File out = new File(app.getCacheDir(), "report.json");
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));

        String json = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        JsonObject object = JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(json));
        // Fixes the declared element count that the written key count below is measured against.
        assertEquals(13, ScanReportSerializer.INSTANCE.getDescriptor().getElementsCount());
        ScanReport back = (ScanReport) Codecs.INSTANCE.decodeFromString(ScanReportSerializer.INSTANCE, json);
        assertEquals(activity.viewModel.results.getValue(), back);
        // width counts the scanned files, Main and Util here; in the other tests it is 200 and 1.
        assertEquals(2, back.width);
        assertEquals(1, back.tags.size());
        assertEquals(java.util.Collections.singletonList(issue), back.issues);
        assertTrue(back.passed);
        // Only the required elements and the rule ids (notes) are written; status and errors keep
        // their defaults and are left out.
        assertEquals(11, object.size());
        JsonArray notes = JsonElementKt.getJsonArray(object.get(
                ScanReportSerializer.INSTANCE.getDescriptor().getElementName(11)));
        // Element 11 holds one rule id per rule applied, so with all rules ticked its length
        // equals the full rule list.
        assertEquals(JarScanner.rules.size(), notes.size());
    }

    @Test
    public void untickedRulesAreNotApplied() throws Exception {
        File folder = app.getExternalFilesDir(APP_FOLDER);
        MethodSignature first = (MethodSignature) JarScanner.rules.get(0);
        write(folder, "Main." + SCANNED_EXT, first.handle.toString());
        launch();
        screen.click("Use app folder");
        // Opens the rule list from the ticked/total counter; unticking one rule turns it into
        // 28/29.
        screen.click("29/29");
        // The first rule's checkbox starts the row that names the rule.
        screen.clickBeside(first.owner + " " + first.descriptor, 10.0F);
        assertTrue(screen.texts().toString(), screen.texts().contains("28/29"));

        screen.click("Scan");
        awaitScan();
        ScanReport report = (ScanReport) activity.viewModel.results.getValue();
        assertNotNull(String.valueOf(activity.viewModel.error.getValue()), report);
        // With the only matching rule unticked, the handle line gives no warnings and that rule's
        // id is absent from notes.
        assertEquals(0, report.warnings.size());
        assertFalse(report.notes.contains(first.owner));
    }

    @Test
    public void matchingLineShowsTheScanError() throws Exception {
        File folder = app.getExternalFilesDir(APP_FOLDER);
        MethodSignature first = (MethodSignature) JarScanner.rules.get(0);
        write(folder, "src/Main." + SCANNED_EXT, "clean\n" + first.handle.toString());
        launch();
        screen.click("Use app folder");
        screen.click("Scan");
        awaitScan();
        // The finding's id is a digest named by a hidden string, which no provider knows.
        assertTrue(screen.texts().toString(), screen.texts().contains("NoSuchAlgorithmException: "
                + StringPool.decodeString(-3335753813332296430L) + " MessageDigest not available"));
        // The Scan button is back after the failure, so a new scan can be started.
        assertTrue(screen.texts().contains("Scan"));
    }

    @Test
    public void cancelledScanLetsANewScanStart() throws Exception {
        File folder = app.getExternalFilesDir(APP_FOLDER);
        // 200 files, two lines each, spread over ten folders p0 to p9.
        for (int i = 0; i < 200; i++) {
            write(folder, "p" + (i % 10) + "/F" + i + "." + SCANNED_EXT, "line\nline\n");
        }
        launch();
        screen.click("Use app folder");
        screen.click("Scan");
        screen.click("Cancel scan");
        // awaitScan also returns after a cancel, since the progress flag is set then too; scanning
        // must be false afterwards.
        awaitScan();
        assertFalse((Boolean) activity.viewModel.scanning.getValue());
        assertTrue(screen.texts().toString(), screen.texts().contains("Scan"));

        screen.click("Scan");
        awaitScan();
        ScanReport report = (ScanReport) activity.viewModel.results.getValue();
        assertNotNull(String.valueOf(activity.viewModel.error.getValue()), report);
        // The second scan runs over all 200 files, so the cancelled run left nothing that blocks
        // or trims a new one.
        assertEquals(200, report.width);
    }

    @Test
    public void pickedFolderIsKeptAndScanned() throws Exception {
        // A plain folder in internal storage whose file Uri is handed back as the picker's result.
        File folder = new File(app.getFilesDir(), "picked");
        write(folder, "a/One." + SCANNED_EXT, "one\n");
        write(folder, "b/Two." + SCANNED_EXT, "two\n");
        launch();

        screen.click("Choose folder");
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        Uri picked = Uri.fromFile(folder);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        screen.refresh();
        assertTrue(screen.texts().toString(), screen.texts().contains("Folder: " + picked));
        // The chosen Uri is saved as a string under SAVED_URI in PREFS, which is how a relaunch
        // finds it again.
        assertEquals(picked.toString(), app.getSharedPreferences(PREFS, 0).getString(SAVED_URI, null));

        // Limits the scan to ROOT/b, so only Two is scanned and width is 1.
        screen.type("Folders to scan, comma-separated (empty: all)", ROOT + "/b");
        screen.click("Scan");
        awaitScan();
        ScanReport report = (ScanReport) activity.viewModel.results.getValue();
        assertNotNull(String.valueOf(activity.viewModel.error.getValue()), report);
        assertEquals(1, report.width);
        assertEquals(1, report.tags.size());

        // A new start of the screen finds the saved folder again.
        controller.pause().stop().destroy();
        // Set to null so endProcess does not destroy this controller a second time; launch then
        // replaces it.
        controller = null;
        launch();
        assertTrue(screen.texts().toString(), screen.texts().contains("Folder: " + picked));
    }
}
