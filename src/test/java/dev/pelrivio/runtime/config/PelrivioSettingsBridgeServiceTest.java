/*
 * Tests PelrivioSettingsBridgeService by sending Messages through the binder it returns and
 * checking what it writes and replies. Each test gets a freshly created service in bind, and send
 * idles the main looper so the service's handler and any reply to replyTo have both run before the
 * assertions. Message 1 only stores a flag, message 2 updates the widget state and answers with
 * what 3, and a foreign calling uid gets neither effect. The last test starts from a settings
 * toggle and follows the value through the store, a bind, the bridge reply and its
 * acknowledgement. Teardown clears static fields and the shadow calling uid so nothing carries
 * over to the next test.
 */
package dev.pelrivio.runtime.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AppInfo;
import unnamed.ComposeHelpers;
import unnamed.MessageHandler;
import unnamed.MutableState;
import unnamed.PreferenceToggleAction;
import unnamed.SettingsStore;
import unnamed.StateFactory;
import unnamed.StringDecoder;
import unnamed.Transform;
import unnamed.WidgetStateStore;

@RunWith(RobolectricTestRunner.class)
public class PelrivioSettingsBridgeServiceTest {
    // The keys the service reads and writes, by the same hidden-string calls it makes.
    private static final String ENABLED = ComposeHelpers.decodeString(-3335505443963503342L);
    private static final String TOKEN = ComposeHelpers.decodeString(-3335506152633107182L);
    private static final String REPLY_TOKEN = ComposeHelpers.decodeString(-3335507093230945006L);
    private static final String REPLY_ACTIVE = ComposeHelpers.decodeString(-3335507217784996590L);
    private static final String REPLY_REVISION = ComposeHelpers.decodeString(-3335507355223950062L);

    private Application app;
    private IBinder binder;
    /**
     * Filled only on the main looper thread by the replyTo handler, so tests read it after idling
     * that looper.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
        // The looper recycles a Message after dispatch, so keeping m itself would later show
        // cleared fields; a copy keeps what and data.
        Message copy = new Message();
        copy.copyFrom(m);
        replies.add(copy);
        return true;
    }));

    @Before
    public void bind() {
        app = RuntimeEnvironment.getApplication();
        // The binder of a freshly created service; send wraps it in a new Messenger for every
        // message of the test.
        binder = Robolectric.buildService(PelrivioSettingsBridgeService.class).create().get().onBind(new Intent());
    }

    @After
    public void endProcess() {
        // These static fields outlive the per-test Application, so clearing them stops values set
        // in one test from being seen in the next.
        AppInfo.info = null;
        SettingsStore.preferences = null;
        unnamed.WorkRuntime.reset();
        // Restores the default calling uid after aCallerOfAnotherAppIsIgnored changed it.
        ShadowBinder.reset();
    }

    private void send(int what, Bundle data) throws RemoteException {
        // The message has no target handler of its own; sending it through the binder's Messenger
        // delivers it to the service.
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        new Messenger(binder).send(message);
        // Runs the service's handler and any reply it posts, so effects are visible as soon as
        // send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences backgroundSyncFlag() {
        // Mode 0 is MODE_PRIVATE; the same file is read by the first and the foreign-caller test.
        return app.getSharedPreferences(StringDecoder.decodeString(-3335508248577147630L), 0);
    }

    @Test
    public void everyBindReturnsTheSameMessenger() {
        PelrivioSettingsBridgeService service = Robolectric.buildService(PelrivioSettingsBridgeService.class).create().get();
        // Compares with ==, so it checks that both binds return the very same object, not an equal
        // one.
        assertTrue(service.onBind(new Intent()) == service.onBind(new Intent()));
    }

    @Test
    public void message1StoresTheBackgroundSyncFlagWithoutReply() throws RemoteException {
        Bundle data = new Bundle();
        data.putBoolean(ENABLED, true);
        send(1, data);
        // The default false makes a missing key fail the check as well.
        assertTrue(backgroundSyncFlag().getBoolean(StringDecoder.decodeString(-3335508334476493550L), false));
        assertTrue(replies.isEmpty());
    }

    @Test
    public void message2RefreshesTheWidgetStateAndRepliesWithTheToken() throws RemoteException {
        Bundle data = new Bundle();
        data.putBoolean(ENABLED, true);
        data.putString(TOKEN, "request-7");
        // Two identical sends: the stored revision counts each message 2, so it reads 2 afterwards
        // and the second reply (index 1) carries revision 2.
        send(2, data);
        send(2, data);

        assertEquals(2, replies.size());
        Message reply = replies.get(1);
        assertEquals(3, reply.what);
        assertEquals("request-7", reply.getData().getString(REPLY_TOKEN));
        assertTrue(reply.getData().getBoolean(REPLY_ACTIVE));
        assertEquals(2L, reply.getData().getLong(REPLY_REVISION));
        assertTrue(WidgetStateStore.readState(app).active);
        assertEquals(2, WidgetStateStore.readState(app).revision);
    }

    @Test
    public void message2WithoutExtrasRepliesWithTheDefaultTokenAndInactive() throws RemoteException {
        // With no extras the service falls back to a default token and to inactive.
        send(2, new Bundle());
        assertEquals(1, replies.size());
        Bundle reply = replies.get(0).getData();
        assertEquals(ComposeHelpers.decodeString(-3335506277187158766L), reply.getString(REPLY_TOKEN));
        // The default true means this passes only if the reply really holds false under the key,
        // not if the key is missing.
        assertFalse(reply.getBoolean(REPLY_ACTIVE, true));
        assertFalse(WidgetStateStore.readState(app).active);
    }

    @Test
    public void aCallerOfAnotherAppIsIgnored() throws RemoteException {
        // Any uid other than the app's own stands for a caller from another app.
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1000);
        Bundle data = new Bundle();
        data.putBoolean(ENABLED, true);
        data.putString(TOKEN, "x");
        send(1, data);
        send(2, data);
        assertTrue(replies.isEmpty());
        // contains rather than getBoolean: the flag must not be written at all, not even as false.
        assertFalse(backgroundSyncFlag().contains(StringDecoder.decodeString(-3335508334476493550L)));
        // Revision 0 shows message 2 never touched the widget state.
        assertEquals(0, WidgetStateStore.readState(app).revision);
    }

    @Test
    public void aSettingsToggleIsStoredAndSentThroughTheBridge() {
        // Routes bindService for the service's component to this test's binder, so the toggle's
        // bridge call reaches the real handler.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PelrivioSettingsBridgeService.class), binder);
        List<Object> shown = new ArrayList<>();
        // Records every value the action passes on, so the first one can be checked below.
        Transform next = new Transform() {
            @Override
            public Object invoke(Object value) {
                shown.add(value);
                return Unit.INSTANCE;
            }
        };
        MutableState state = StateFactory.mutableStateOf(Boolean.FALSE);

        // Toggling to TRUE; the following idle lets the bind, the message 2 exchange and the reply
        // handling run on the main looper.
        new PreferenceToggleAction(0, next, state, app).transform(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, state.getValue());
        assertTrue(SettingsStore.getBoolean2(ComposeHelpers.decodeString(-3336039402887676654L), false));
        // The first value passed on is a fixed string from the same decoder the action uses.
        assertEquals(ComposeHelpers.decodeString(-3334731645475586798L), shown.get(0));
        // The bridge answered (message 2 refreshes the widget state) and the reply was acknowledged.
        assertEquals(1, WidgetStateStore.readState(app).revision);
        SharedPreferences acks = app.getSharedPreferences(MessageHandler.ACK_PREFERENCES, 0);
        // Exactly one acknowledgement entry, stored as true.
        assertEquals(1, acks.getAll().size());
        assertEquals(Boolean.TRUE, acks.getAll().values().iterator().next());
        // The action unbinds once the reply has been handled, leaving one released connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
