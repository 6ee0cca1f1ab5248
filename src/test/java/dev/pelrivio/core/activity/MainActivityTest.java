package dev.pelrivio.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo;
import unnamed.CacheEntry3;
import unnamed.CoroutineTaskBlock;
import unnamed.ImageCache;
import unnamed.StringDecoder;
import unnamed.ComposeHelpers;
import dev.pelrivio.standin.StandInDigests;
import unnamed.ContentRequest;
import unnamed.Logger;
import unnamed.MainActionHandler;
import unnamed.MainScreenContent;
import unnamed.Modifiers;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.Prefs;
import unnamed.PrefsStore;
import unnamed.Report;
import unnamed.ReportWrapper;
import unnamed.SettingsStore;
import unnamed.StateFactory;
import unnamed.StringKt;
import unnamed.UiHostView;
import unnamed.UiNode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // What the first settings row (SettingsRowLambda 0) shows and stores, by the same hidden-string calls.
    private static final String WIDGET_ROW_TITLE = ComposeHelpers.decodeString(-3334732543123751662L);
    private static final String WIDGET_ROW_ON = ComposeHelpers.decodeString(-3334735841658634990L);
    private static final String WIDGET_ROW_OFF = ComposeHelpers.decodeString(-3334735893198242542L);
    private static final String WIDGET_FLAG = ComposeHelpers.decodeString(-3336039402887676654L);
    // Routes SettingsScreenFactory registers (its own hidden-string calls).
    private static final long CATEGORY_ROUTE = -3334769707475763950L;
    private static final long PANEL_ROUTE = -3334769892159357678L;
    private static final long COMPONENT_ROUTE = -3334770029598311150L;
    private static final long ACTIONS_ROUTE = -3334770149857395438L;

    MainActivity activity;
    UiHostView view;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = find(activity.getWindow().getDecorView());
        draw();
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        SettingsStore.preferences = null;
        StandInDigests.uninstall();
    }

    @Test
    public void tappingTheFirstSettingsSwitchStoresTheFlagAndUpdatesTheRow() {
        assertTrue(texts().contains(WIDGET_ROW_TITLE));
        assertTrue(texts().contains(WIDGET_ROW_OFF));

        tap(switchAfter(WIDGET_ROW_TITLE));

        assertTrue(Prefs.FEATURE_TOGGLES.getBoolean(WIDGET_FLAG, false));
        assertTrue(texts().contains(WIDGET_ROW_ON));
        assertFalse(texts().contains(WIDGET_ROW_OFF));
        // The row hands its message back to the screen, which shows it at the bottom.
        assertTrue(texts().contains(ComposeHelpers.decodeString(-3334731645475586798L)));
    }

    @Test
    public void theComponentSwitchEnablesAndDisablesTheComponent() {
        ComponentName component = MainScreenContent.component(activity);
        PackageManager packageManager = activity.getPackageManager();
        // The first line ComposeBlock shows beside its switch.
        String title = ComposeHelpers.decodeString(-3334759777511375598L);
        open(COMPONENT_ROUTE);

        tap(switchAfter(title));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packageManager.getComponentEnabledSetting(component));

        tap(switchAfter(title));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packageManager.getComponentEnabledSetting(component));
    }

    @Test
    public void theFloatingPanelSwitchStoresThePanelSettings() {
        // Where PrefsStore.saveSettings writes the panel flag (its own hidden keys).
        android.content.SharedPreferences stored = activity.getSharedPreferences(
                StringDecoder.decodeString(-3336025860855792366L), 0);
        String flag = StringDecoder.decodeString(-3336026092784026350L);
        String title = activity.getString(dev.pelrivio.R.string.main_panel);
        assertTrue(PrefsStore.loadSettings(activity).singleLine);
        open(PANEL_ROUTE);

        tap(switchAfter(title));
        assertFalse(stored.getBoolean(flag, true));
        assertEquals(6, stored.getInt(StringDecoder.decodeString(-3336025946755138286L), 0));
        assertTrue(texts().contains(activity.getString(dev.pelrivio.R.string.main_component_off)));

        tap(switchAfter(title));
        assertTrue(stored.getBoolean(flag, false));
    }

    @Test
    public void aPickedPngLandsInTheImageCache() throws Exception {
        // The digest ImageCache names is a hidden string: the stand-in provider answers to it.
        StandInDigests.install(StringDecoder.decodeString(-3335234367102616302L));
        ImageProvider.type = StringDecoder.decodeString(-3335234508836537070L);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        pickImage(png.toByteArray());

        waitForToast();
        assertEquals("picked", ShadowToast.getTextOfLatestToast());
        CacheEntry3 entry = (CacheEntry3) ImageCache.INSTANCE.loadEntries(activity).get(0);
        assertEquals(png.size(), entry.size);
        assertTrue(entry.path.endsWith("." + StringDecoder.decodeString(-3335234646275490542L)));
        assertTrue(new java.io.File(entry.path).isFile());
        // The image and the index; no temporary copy is left.
        assertEquals(2, ImageCache.getCacheDirectory(activity).list().length);
    }

    @Test
    public void anImageOfAnotherTypeIsRefusedBeforeItIsRead() throws Exception {
        ImageProvider.type = "image/png";
        pickImage(new byte[] {1, 2, 3});

        waitForToast();
        assertTrue(ImageCache.INSTANCE.loadEntries(activity).isEmpty());
        assertEquals(StringDecoder.decodeString(-3335234216778760942L), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the import button and answers the picker with a document the test provider serves. */
    Uri pickImage(byte[] bytes) {
        Robolectric.setupContentProvider(ImageProvider.class, ImageProvider.AUTHORITY);
        Uri picked = Uri.parse("content://" + ImageProvider.AUTHORITY + "/picked");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(bytes));
        open(ACTIONS_ROUTE);
        tap(nodeWithText(activity.getString(dev.pelrivio.R.string.main_import_image)));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return picked;
    }

    /** The import runs on the IO dispatcher and reports back on the main thread. */
    static void waitForToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A document provider serving one picked image of the type the test sets, named "picked". */
    public static final class ImageProvider extends android.content.ContentProvider {
        static final String AUTHORITY = "dev.pelrivio.test.images";
        static String type;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return type;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[] {"picked"});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void exportWithoutAReportSetsTheMessageAndLaunchesNothing() {
        MutableState message = StateFactory.mutableStateOf("");
        new MainActionHandler(activity, message, 3).transform(new ContentRequest("text/plain", "report.txt"));
        assertEquals(ComposeHelpers.decodeString(-3337064817739662062L), message.getValue());
        assertNull(activity.pendingTask);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void anExportedReportIsWrittenToTheCreatedDocument() {
        activity.getViewModel().stateFlow.info.setValue(new ReportWrapper(new Report("line 1\nline 2")));
        MutableState message = StateFactory.mutableStateOf("");
        new MainActionHandler(activity, message, 3).transform(new ContentRequest("text/plain", "report.txt"));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("text/plain", started.intent.getType());
        assertEquals("report.txt", started.intent.getStringExtra(ComposeHelpers.decodeString(-3337058452598129390L)));
        assertNotNull(activity.pendingTask);

        Uri document = Uri.parse("content://documents/report.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("line 1\nline 2", new String(written.toByteArray(), StandardCharsets.UTF_8));
        assertEquals(StringKt.decodeString(-3337061184197329646L), ShadowToast.getTextOfLatestToast());
        assertNull(activity.pendingTask);
    }

    @Test
    public void aCancelledExportWritesNothingAndDropsThePendingDocument() {
        activity.getViewModel().stateFlow.info.setValue(new ReportWrapper(new Report("text")));
        new MainActionHandler(activity, StateFactory.mutableStateOf(""), 3)
                .transform(new ContentRequest("text/plain", "report.txt"));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.pendingTask);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aDeniedPermissionShowsTheToastAndAGrantDoesNot() {
        activity.lazyStateOne.launch(Manifest.permission.POST_NOTIFICATIONS);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(StringKt.decodeString(-3337061012398637806L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aToggledCategoryIsSavedAsJsonAndLoadedAgain() throws Exception {
        String category = activity.getString(dev.pelrivio.R.string.main_category);
        open(CATEGORY_ROUTE);
        tap(switchAfter(category));

        MutableState loaded = StateFactory.mutableStateOf(null);
        activity.loadCategory(category, new CoroutineTaskBlock(category, activity, StateFactory.mutableStateOf(null), loaded, 7));
        assertTrue(MainActivity.parseCategory((String) loaded.getValue()).getBoolean("active"));
        // The screen shows the saved text under the category's name.
        assertTrue(texts().contains(loaded.getValue()));
    }

    // ------------------------------------------------------------------ driving the composed screen

    static UiHostView find(View view) {
        if (view instanceof UiHostView) {
            return (UiHostView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                UiHostView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs pending recompositions, then lays the screen out and draws it (which registers its taps). */
    void draw() {
        shadowOf(Looper.getMainLooper()).idle();
        int width = 720;
        int height = 1480;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(view.root, out);
        return out;
    }

    static void collect(UiNode node, List<String> out) {
        if (node.text instanceof Logger.TextNodeSpec) {
            out.add(((Logger.TextNodeSpec) node.text).getText());
        }
        for (UiNode child : node.children) {
            collect(child, out);
        }
    }

    /** Shows the destination of a route, as a user does: a tap on the route. */
    void open(long routeKey) {
        tap(nodeWithText(ComposeHelpers.decodeString(routeKey)));
    }

    /** A finger tap at the centre of node, then the screen updates. */
    void tap(UiNode node) {
        RectF bounds = view.boundsOf(node);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        draw();
    }

    UiNode nodeWithText(String text) {
        List<UiNode> all = new ArrayList<>();
        flatten(view.root, all);
        for (UiNode node : all) {
            if (node.text instanceof Logger.TextNodeSpec && text.equals(((Logger.TextNodeSpec) node.text).getText())) {
                return node;
            }
        }
        throw new AssertionError("no text '" + text + "' on screen: " + texts());
    }

    /** The first tappable node after the text (in tree order): the switch of the text's row. */
    UiNode switchAfter(String text) {
        List<UiNode> all = new ArrayList<>();
        flatten(view.root, all);
        int start = all.indexOf(nodeWithText(text));
        for (int i = start + 1; i < all.size(); i++) {
            for (Modifier element : all.get(i).modifier.elements()) {
                if (element instanceof Modifiers.ClickElement) {
                    return all.get(i);
                }
            }
        }
        throw new AssertionError("no switch after '" + text + "'");
    }

    static void flatten(UiNode node, List<UiNode> out) {
        out.add(node);
        for (UiNode child : node.children) {
            flatten(child, out);
        }
    }
}
