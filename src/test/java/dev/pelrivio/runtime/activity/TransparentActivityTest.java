/*
 * This exercises the document-picker flow under Robolectric. A LambdaDispatcher2 built with kind
 * 17 is invoked from the application context. That sets the shared MutableState to TRUE and starts
 * TransparentActivity as a new task, and the activity then asks for an ACTION_OPEN_DOCUMENT
 * result. Each test feeds a result, or none, back to the activity, waits until the state returns
 * to FALSE, and checks what reached the Transform callback. The Documents provider registered in
 * setUp answers the lookups, so only the "notes" document has metadata.
 */
package dev.pelrivio.runtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo;
import unnamed.LambdaDispatcher2;
import unnamed.MutableState;
import unnamed.StateFactory;
import unnamed.Transform;
import unnamed.UriDetails;

/** The picker bridge, started through LambdaDispatcher2 kind 17 as a screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {
    /**
     * Document URIs in the tests are built on this authority, so any query the activity makes on
     * them reaches the Documents provider registered in setUp.
     */
    static final String AUTHORITY = "dev.pelrivio.test.documents";

    /** A documents provider with one document: "notes.txt", 42 bytes. */
    public static final class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a last path segment of "notes" gets a row. Any other document, such as
            // ".../document/gone", gets a null cursor, which
            // unreadableDocumentEndsThePickAsCancelled relies on.
            if (!"notes".equals(uri.getLastPathSegment())) {
                return null;
            }
            // The single row holds the OpenableColumns display name and size;
            // pickedDocumentReachesTheCaller expects UriDetails.name and size to come out as
            // "notes.txt" and 42.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {"notes.txt", 42L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports text/plain, the value the success test expects in
            // UriDetails.mimeType.
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    /**
     * Collects every value passed to the Transform, so a test can assert that exactly one result
     * arrived or none did.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * The state is shared with the dispatcher: it is TRUE while a pick is in progress and goes
     * back to FALSE when the pick ends. awaitFinish polls it.
     */
    private MutableState active;
    private LambdaDispatcher2 pick;
    private ActivityController<TransparentActivity> controller;
    /**
     * Kept so leavingBeforeAnAnswerEndsThePickOnce can start a second activity from the very same
     * intent.
     */
    private Intent started;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        active = StateFactory.mutableStateOf(Boolean.FALSE);
        Transform picked = new Transform() {
            @Override
            public Object invoke(Object value) {
                received.add(value);
                // The callback must return a value, and Kotlin's Unit is the value expected of a
                // function with no result.
                return kotlin.Unit.INSTANCE;
            }
        };
        pick = new LambdaDispatcher2(app, active, picked, 17);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    /** Starts the pick from the application and brings up the activity it asked for. */
    ShadowActivity.IntentForResult startPick() {
        // The state is already TRUE right after invoke, but the started activity is only looked
        // for after the main looper is idled, so any work posted by invoke has run.
        pick.invoke();
        assertEquals(Boolean.TRUE, active.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TransparentActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from the application context, not from an activity, and Android requires
        // NEW_TASK for such starts.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // setup() runs create, start and resume. The picker request checked below must have been
        // made by the time they finish.
        controller = Robolectric.buildActivity(TransparentActivity.class, started).setup();
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals("*/*", request.intent.getType());
        return request;
    }

    void awaitFinish() throws InterruptedException {
        // The wait is capped at 10 seconds. If the state never returns to FALSE, the loop stops
        // and the following assertions fail instead of hanging the run.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((Boolean) active.getValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleeps give work on other threads time to post back to the main looper
            // between idles.
            Thread.sleep(5);
        }
    }

    @Test
    public void pickedDocumentReachesTheCaller() throws Exception {
        ShadowActivity.IntentForResult request = startPick();
        Uri document = Uri.parse("content://" + AUTHORITY + "/document/notes");
        // Delivers the picker's answer to the activity as if the document picker had returned this
        // URI.
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        awaitFinish();

        assertEquals(Boolean.FALSE, active.getValue());
        assertEquals(1, received.size());
        UriDetails details = (UriDetails) received.get(0);
        assertEquals(document, details.uri);
        assertEquals("notes.txt", details.name);
        assertEquals(42L, details.size);
        assertEquals("text/plain", details.mimeType);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void cancelledPickerEndsThePickWithoutAResult() throws Exception {
        ShadowActivity.IntentForResult request = startPick();
        // A cancel carries no data intent, so null is passed.
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        awaitFinish();

        assertEquals(Boolean.FALSE, active.getValue());
        assertTrue(received.isEmpty());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unreadableDocumentEndsThePickAsCancelled() throws Exception {
        ShadowActivity.IntentForResult request = startPick();
        Uri missing = Uri.parse("content://" + AUTHORITY + "/document/gone");
        // The provider returns no cursor for "gone". The pick must still end, with no value
        // delivered.
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(missing));
        awaitFinish();

        assertEquals(Boolean.FALSE, active.getValue());
        assertTrue(received.isEmpty());
    }

    @Test
    public void leavingBeforeAnAnswerEndsThePickOnce() throws Exception {
        startPick();
        // The activity is finished and torn down without ever receiving a result. The pick must
        // still end, and the callback must never run.
        controller.get().finish();
        controller.pause().stop().destroy();
        awaitFinish();

        assertEquals(Boolean.FALSE, active.getValue());
        assertTrue(received.isEmpty());
        // A second activity for the same (ended) pick has nothing to serve and closes.
        TransparentActivity again = Robolectric.buildActivity(TransparentActivity.class, started).setup().get();
        assertTrue(again.isFinishing());
        // A second activity started from the same intent is expected to find no picker to serve
        // and to close.
        assertNull(again.picker);
    }
}
