package dev.pelrivio.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import unnamed.AnnouncementConfig;
import unnamed.AnnouncementMessage;
import unnamed.AppInfo;
import unnamed.AppSource;
import unnamed.Attachment;
import unnamed.FetchMode;
import unnamed.JsonCodec;
import unnamed.MessageSource;
import unnamed.PendingSession;
import unnamed.SearchRequest;
import unnamed.SessionMode;
import unnamed.StringDecoder;
import unnamed.DeviceKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTtsForegroundServiceTest {
    // Actions, extras and reply keys, by the same hidden-string calls the service makes.
    private static final String ACTION_RESUME = StringDecoder.decode(-3336944936612496110L);
    private static final String ACTION_STOP = StringDecoder.decode(-3336944464166093550L);
    private static final String ANNOUNCEMENT = StringDecoder.decodeString(-3336945885800268526L);
    private static final String SUBSCRIPTION = StringDecoder.decodeString(-3336946671779283694L);
    private static final String SUBSCRIPTION_KEY = StringDecoder.decodeString(-3336946981016929006L);
    private static final String SESSION = StringDecoder.decodeString(-3336947208650195694L);
    private static final String OK = StringDecoder.decode(-3336949579472143086L);
    private static final String ERROR = StringDecoder.decode(-3336949811400377070L);
    private static final String STATE = StringDecoder.decode(-3336891726262665966L);
    private static final String OUTCOME = StringDecoder.decodeString(-3336946341066801902L);
    private static final String JOBS = StringDecoder.decodeString(-3336948763428356846L);

    private Application app;
    private AnnouncementTtsForegroundService service;
    private IBinder binder;
    private JsonCodec json;
    private final List<Message> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
        Message copy = new Message();
        copy.copyFrom(m);
        replies.add(copy);
        return true;
    }));

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceKeyStoreProvider.install();
        service = Robolectric.buildService(AnnouncementTtsForegroundService.class).create().get();
        json = service.json;
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        ShadowBinder.reset();
        DeviceKeyStoreProvider.uninstall();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bundle send(int what, String key, String payload) throws RemoteException {
        if (binder == null) {
            binder = service.onBind(new Intent());
            idle();
        }
        Message message = Message.obtain(null, what);
        Bundle data = new Bundle();
        if (key != null) {
            data.putString(key, payload);
        }
        message.setData(data);
        message.replyTo = replyTo;
        new Messenger(binder).send(message);
        idle();
        Message reply = replies.get(replies.size() - 1);
        assertEquals(100, reply.what);
        return reply.getData();
    }

    private AnnouncementConfig stateOf(Bundle reply) {
        return (AnnouncementConfig) json.decode((KSerializer) AnnouncementConfig.Companion.serializer(), reply.getString(STATE));
    }

    private String session(boolean enabled) {
        return json.encode((KSerializer) PendingSession.Companion.serializer(),
                new PendingSession(enabled, false, SessionMode.DEFAULT, 1f, 1f, 50, 30000L, 3000L));
    }

    private String subscription(String keyword) {
        return json.encode((KSerializer) SearchRequest.Companion.serializer(), new SearchRequest(AppSource.sourceState,
                keyword, "de", "newest", true, Collections.emptySet(), null, 10, 0L, FetchMode.DEFAULT));
    }

    private String announcement(String title, String content, long createdAt, long expiresAt) {
        return json.encode((KSerializer) AnnouncementMessage.Companion.serializer(), new AnnouncementMessage(
                AppSource.sourceState, title, content, "weather", createdAt, expiresAt, "summary", Attachment.NONE, "",
                false, false, false, "", Attachment.NONE, "", MessageSource.DEFAULT));
    }

    private ShadowTextToSpeech engineReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        return shadowOf(tts);
    }

    @Test
    public void anAnnouncementForASubscriptionIsSpokenOnceTheEngineIsReady() throws RemoteException {
        Bundle enabled = send(5, SESSION, session(true));
        assertTrue(enabled.getBoolean(OK));
        assertTrue(stateOf(enabled).session.enabled);
        // Enabling starts the service in the foreground.
        assertEquals(AnnouncementTtsForegroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        AnnouncementConfig subscribed = stateOf(send(3, SUBSCRIPTION, subscription("rain")));
        assertEquals(1, subscribed.items.size());
        assertEquals("rain", ((SearchRequest) subscribed.items.get(0)).keyword);
        assertEquals(2L, subscribed.version);

        long now = System.currentTimeMillis();
        Bundle queued = send(1, ANNOUNCEMENT, announcement("Rain warning", "Bring an umbrella", now, now + 600000L));
        assertTrue(queued.getBoolean(OK));
        assertEquals("Queued", queued.getString(OUTCOME));

        ShadowTextToSpeech tts = engineReady();
        assertEquals(Collections.singletonList("Rain warning. Bring an umbrella"), tts.getSpokenTextList());
        assertNull(service.ttsPlayer.currentItem);

        // The same announcement again is a duplicate; one without the keyword is not subscribed.
        assertEquals("Duplicate", send(1, ANNOUNCEMENT, announcement("Rain warning", "Bring an umbrella", now, now + 600000L)).getString(OUTCOME));
        assertEquals("Unsubscribed", send(1, ANNOUNCEMENT, announcement("Sunny", "All day", now, now + 600000L)).getString(OUTCOME));
        assertEquals("Expired", send(1, ANNOUNCEMENT, announcement("More rain", "soon", now - 2000L, now - 1000L)).getString(OUTCOME));
        assertEquals(1, tts.getSpokenTextList().size());

        // The state request answers with the stored config.
        assertEquals(subscribed, stateOf(send(2, null, null)));
    }

    @Test
    public void pauseKeepsTheQueueUntilResume() throws RemoteException {
        send(5, SESSION, session(true));
        send(3, SUBSCRIPTION, subscription("rain"));
        ShadowTextToSpeech tts = engineReady();

        assertTrue(send(6, null, null).getBoolean(OK));
        long now = System.currentTimeMillis();
        assertEquals("Queued", send(1, ANNOUNCEMENT, announcement("Rain", "tonight", now, now + 600000L)).getString(OUTCOME));
        assertTrue(tts.getSpokenTextList().isEmpty());

        assertTrue(send(7, null, null).getBoolean(OK));
        assertEquals(Collections.singletonList("Rain. tonight"), tts.getSpokenTextList());
    }

    @Test
    public void testAnnouncementNeedsAnEnabledSubscription() throws RemoteException {
        send(5, SESSION, session(true));
        ShadowTextToSpeech tts = engineReady();
        Bundle refused = send(10, null, null);
        assertFalse(refused.getBoolean(OK));
        assertEquals(StringDecoder.decode(-3336948973881754350L), refused.getString(ERROR));

        send(3, SUBSCRIPTION, subscription("rain"));
        assertTrue(send(10, null, null).getBoolean(OK));
        assertEquals(Collections.singletonList("rain. de"), tts.getSpokenTextList());

        // Removing the subscription by its key leaves nothing to test with.
        AnnouncementConfig removed = stateOf(send(4, SUBSCRIPTION_KEY, "state:rain:de"));
        assertTrue(removed.items.isEmpty());
        assertFalse(send(10, null, null).getBoolean(OK));
    }

    @Test
    public void requestsWithoutTheirPayloadOrOfUnknownKindAreRefused() throws RemoteException {
        for (int what : new int[]{1, 3, 4, 5}) {
            Bundle reply = send(what, null, null);
            assertFalse(reply.getBoolean(OK));
            assertEquals(IllegalArgumentException.class.getSimpleName(), reply.getString(ERROR));
        }
        Bundle unknown = send(11, null, null);
        assertFalse(unknown.getBoolean(OK));
        assertEquals(StringDecoder.decode(-3336949218694890222L), unknown.getString(ERROR));
        assertFalse(stateOf(send(2, null, null)).session.enabled);
    }

    @Test
    public void aCallerOfAnotherAppIsRefused() throws RemoteException {
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1000);
        Bundle reply = send(5, SESSION, session(true));
        assertFalse(reply.getBoolean(OK));
        assertEquals(StringDecoder.decode(-3336945817080791790L), reply.getString(ERROR));
        ShadowBinder.reset();
        assertFalse(stateOf(send(2, null, null)).session.enabled);
    }

    @Test
    public void statisticsListTheTrackedCallers() throws RemoteException {
        Bundle stats = send(9, null, null);
        assertTrue(stats.getBoolean(OK));
        assertEquals("", stats.getString(JOBS));
    }

    @Test
    public void shutdownCommandStopsTheService() throws RemoteException {
        send(5, SESSION, session(true));
        assertTrue(send(8, null, null).getBoolean(OK));
        assertTrue(service.ttsPlayer.stopped);
        assertFalse(service.isForeground);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aStartWithoutActionWhileDisabledStopsAgain() {
        int mode = service.onStartCommand(new Intent(app, AnnouncementTtsForegroundService.class), 0, 1);
        assertEquals(Service.START_NOT_STICKY, mode);
        assertFalse(service.isForeground);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void resumeActionGoesForegroundWithThreeButtons() {
        int mode = service.onStartCommand(new Intent(ACTION_RESUME), 0, 1);
        assertEquals(Service.START_STICKY, mode);
        assertTrue(service.isForeground);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(AnnouncementTtsForegroundService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(StringDecoder.decode(-3336950842192528110L), notification.getChannelId());
        assertEquals(StringDecoder.decode(-3336945138475959022L),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        long[] titles = {-3336951061235860206L, -3336951233034552046L, -3336951409128211182L};
        // The buttons send the actions the service handles: pause, resume, stop.
        long[] actions = {-3336944777698706158L, -3336944936612496110L, -3336944464166093550L};
        assertEquals(3, notification.actions.length);
        Intent[] pressed = new Intent[3];
        for (int i = 0; i < 3; i++) {
            Notification.Action button = notification.actions[i];
            assertEquals(StringDecoder.decode(titles[i]), button.title.toString());
            ShadowPendingIntent pending = shadowOf(button.actionIntent);
            assertTrue(pending.isServiceIntent());
            assertEquals(i + 1, pending.getRequestCode());
            assertEquals(PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, pending.getFlags());
            pressed[i] = pending.getSavedIntent();
            assertEquals(new ComponentName(app, AnnouncementTtsForegroundService.class), pressed[i].getComponent());
            assertEquals(StringDecoder.decode(actions[i]), pressed[i].getAction());
        }
        service.onStartCommand(pressed[0], 0, 2);
        assertTrue(service.ttsPlayer.stopped);
        service.onStartCommand(pressed[1], 0, 3);
        assertFalse(service.ttsPlayer.stopped);
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(pressed[2], 0, 4));
        assertFalse(service.isForeground);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopActionDropsTheQueueAndStops() throws RemoteException {
        send(5, SESSION, session(true));
        send(3, SUBSCRIPTION, subscription("rain"));
        long now = System.currentTimeMillis();
        send(1, ANNOUNCEMENT, announcement("Rain", "tonight", now, now + 600000L));
        assertEquals(1, service.cache.size());

        int mode = service.onStartCommand(new Intent(ACTION_STOP), 0, 1);
        assertEquals(Service.START_NOT_STICKY, mode);
        assertEquals(0, service.cache.size());
        assertFalse(service.isForeground);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
