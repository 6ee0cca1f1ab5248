/*
 * Tests OnlineVoiceBridgeService over its Messenger, with a LocalServer answering its network
 * calls. Message 1 asks for a page of SPEECH voices for a group, message 2 downloads an item into
 * a file descriptor the caller supplies, message 3 cancels one request by id and session, and
 * message 4 cancels a whole session. Final answers come back as what 100 and download progress as
 * what 101. Fetches finish off the main looper, so after send the tests poll with awaitReplies,
 * which idles the looper and sleeps until enough final answers have arrived. Each test gets a new
 * server and service; teardown destroys both and clears the shadow calling uid and the AppInfo
 * static.
 */
package dev.pelrivio.runtime.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import dev.pelrivio.testing.LocalServer;
import kotlinx.serialization.KSerializer;
import unnamed.AppInfo;
import unnamed.ContentDescriptor;
import unnamed.EnumType;
import unnamed.JsonConfig;
import unnamed.SpeechSpec;
import unnamed.StringDecoder;
import unnamed.StringVault;
import unnamed.VoiceKind;

@RunWith(RobolectricTestRunner.class)
public class OnlineVoiceBridgeServiceTest {
    // Request keys, by the same hidden-string calls the service reads them with.
    private static final String ID = StringVault.decode(-3335511688845951726L);
    private static final String SESSION = StringVault.decode(-3335511740385559278L);
    private static final String PROTO = StringVault.decode(-3335512165587321582L);
    private static final String KIND = StringVault.decode(-3335512393220588270L);
    private static final String GROUP = StringVault.decode(-3335512573609214702L);
    private static final String ARTIFACT = StringVault.decode(-3335512607968953070L);
    private static final String COORDINATES = StringVault.decode(-3335512715343135470L);
    private static final String BYPASS_CACHE = StringVault.decode(-3335512814127383278L);
    private static final String DESCRIPTOR = StringVault.decode(-3335514252941427438L);
    private static final String FILE_REQUEST = StringVault.decode(-3335514343135740654L);
    private static final String FILE_KIND = StringVault.decode(-3335514429035086574L);
    private static final String FILE_KEY = StringVault.decode(-3335514467689792238L);
    // Reply keys, by the calls the service writes them with.
    private static final String OK_ID = StringVault.decode(-3335778479329477358L);
    private static final String OK_FLAG = StringVault.decode(-3335778599588561646L);
    private static final String OK_KIND = StringVault.decode(-3335779187999081198L);
    private static final String OK_COORDINATES = StringVault.decode(-3335779295373263598L);
    private static final String OK_PAGE = StringVault.decode(-3335513454077510382L);
    private static final String OK_STATUS = StringVault.decode(-3335775743435309806L);
    private static final String FILE_OK_KEY = StringVault.decode(-3335776499349553902L);
    private static final String FILE_OK_CACHE_KIND = StringVault.decode(-3335777066285236974L);
    private static final String FILE_OK_SIZE = StringVault.decode(-3335776349025698542L);
    private static final String FILE_OK_DIGEST = StringVault.decode(-3335776752752624366L);
    /**
     * ERR_ID and ERR_FLAG are decoded from the same arguments as OK_ID and OK_FLAG, so success and
     * error replies carry the id and the flag under the same keys.
     */
    private static final String ERR_ID = StringVault.decode(-3335778479329477358L);
    private static final String ERR_FLAG = StringVault.decode(-3335778599588561646L);
    private static final String ERR_KIND = StringVault.decode(-3335779402747445998L);
    private static final String ERR_STATUS = StringVault.decode(-3335779634675679982L);
    // What SuspendOwner (the source of SPEECH voices) reads from a search answer.
    private static final String ROW_MARK = StringDecoder.decodeString(-3335802307808035566L);
    private static final String ROW_ID = StringDecoder.decodeString(-3335802393707381486L);
    private static final String ROW_NAME = StringDecoder.decodeString(-3335802479606727406L);
    private static final String VALID_ID = StringDecoder.decodeString(-3335806826113630958L);
    /**
     * Used both to register server answers and to check the start of the request line the service
     * sent.
     */
    private static final String SEARCH_BASE = LocalServer.hidden(StringDecoder.decodeString(-3335799318510797550L));

    private LocalServer server;
    /**
     * Kept so teardown can destroy the service and tests can inspect its pending map.
     */
    private ServiceController<OnlineVoiceBridgeService> controller;
    private IBinder binder;
    private final List<Message> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
        // The looper recycles a Message after dispatch, so a copy is stored to keep what and data.
        Message copy = new Message();
        copy.copyFrom(m);
        replies.add(copy);
        return true;
    }));

    @Before
    public void bind() throws Exception {
        server = new LocalServer();
        controller = Robolectric.buildService(OnlineVoiceBridgeService.class).create();
        binder = controller.get().onBind(new android.content.Intent());
    }

    @After
    public void endProcess() {
        // Destroying the service here ends each test's service before the server is closed.
        controller.destroy();
        server.close();
        // Restores the default calling uid after aCallerOfAnotherAppIsRefused changed it.
        ShadowBinder.reset();
        AppInfo.info = null;
    }

    private static String page(String name) {
        // One JSON row whose mark field is "yes"; the first test shows the service keeps VALID_ID
        // as the item's label and name as its category.
        return "[{\"" + ROW_MARK + "\":\"yes\",\"" + ROW_ID + "\":\"" + VALID_ID + "\",\"" + ROW_NAME + "\":\"" + name
                + "\"}]";
    }

    /**
     * A request that passes every check: a protocol of 2, kind SPEECH, an empty artifact and
     * coordinates built from the group, which come back as "rain," for group "rain". The
     * invalid-request test changes one field of it at a time.
     */
    private Bundle fetchRequest(String id, String session, String group) {
        Bundle data = new Bundle();
        data.putString(ID, id);
        data.putString(SESSION, session);
        data.putInt(PROTO, 2);
        data.putString(KIND, VoiceKind.SPEECH.name());
        data.putString(GROUP, group);
        data.putString(ARTIFACT, "");
        data.putString(COORDINATES, new SpeechSpec(group, "", 1, 30, null).normalized().toCoordinates());
        return data;
    }

    /**
     * Idles only once; answers from background work arrive later and are collected by
     * awaitReplies.
     */
    private void send(int what, Bundle data) throws RemoteException {
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        new Messenger(binder).send(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until count replies (what 100) have come, or fails after 10 s. */
    private List<Bundle> awaitReplies(int count) throws InterruptedException {
        // The deadline is wall-clock time, because the work happens on other threads, not on the
        // paused looper.
        long end = System.currentTimeMillis() + 10000;
        List<Bundle> answers = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // replies only grows, so the list is rebuilt on each pass to count every final answer
            // exactly once; progress messages (what 101) are skipped.
            answers.clear();
            for (Message m : replies) {
                if (m.what == 100) {
                    answers.add(m.getData());
                }
            }
            if (answers.size() >= count) {
                return answers;
            }
            // Gives the background threads time to make progress between idles.
            Thread.sleep(20);
        }
        throw new AssertionError("expected " + count + " replies, got " + answers.size());
    }

    /**
     * Renders a reply's keys and values for assertion messages, so a failure shows what came back.
     */
    private static String describe(Bundle b) {
        StringBuilder text = new StringBuilder();
        for (String key : b.keySet()) {
            text.append(key).append('=').append(b.get(key)).append(' ');
        }
        return text.toString();
    }

    /**
     * Concurrent fetches can answer in any order, so a reply is matched by its id under the
     * success or the error key.
     */
    private static Bundle replyFor(List<Bundle> answers, String id) {
        for (Bundle b : answers) {
            if (id.equals(b.getString(OK_ID)) || id.equals(b.getString(ERR_ID))) {
                return b;
            }
        }
        throw new AssertionError("no reply for " + id);
    }

    @Test
    public void aFetchIsAnsweredWithThePageTheServerListed() throws Exception {
        server.on(SEARCH_BASE, 200, page("Rain on the roof"));
        // A random UUID, since an id in another form is refused as INVALID_REQUEST.
        String id = UUID.randomUUID().toString();
        send(1, fetchRequest(id, UUID.randomUUID().toString(), "rain"));

        Bundle reply = awaitReplies(1).get(0);
        assertEquals(describe(reply), id, reply.getString(OK_ID));
        assertTrue(reply.getBoolean(OK_FLAG));
        assertEquals("SPEECH", reply.getString(OK_KIND));
        assertEquals("rain,", reply.getString(OK_COORDINATES));
        assertEquals("FRESH", reply.getString(OK_STATUS));
        // The page travels as a JSON string and is decoded with the same serializer setup; the raw
        // KSerializer cast works around the generic type.
        EnumType page = (EnumType) JsonConfig.defaultSpec.decodeFromString(
                (KSerializer) EnumType.Companion.serializer(), reply.getString(OK_PAGE));
        assertEquals(VoiceKind.SPEECH, page.type);
        assertEquals(1, page.items.size());
        ContentDescriptor item = (ContentDescriptor) page.items.get(0);
        assertEquals(VALID_ID, item.label);
        assertEquals("Rain on the roof", item.category);
        // The group went to the server as its query.
        assertTrue(server.requests.get(0), server.requests.get(0).startsWith("GET " + SEARCH_BASE));
        // The request line ends with "=rain", so the group is sent as the value of the last query
        // parameter.
        assertTrue(server.requests.get(0), server.requests.get(0).endsWith("=rain"));
    }

    @Test
    public void aSecondFetchOfTheSamePageComesFromTheCache() throws Exception {
        server.on(SEARCH_BASE, 200, page("Rain"));
        send(1, fetchRequest(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "rain"));
        awaitReplies(1);
        // A new id and session with the same group: the reply is CACHED and the server still saw
        // only one request.
        send(1, fetchRequest(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "rain"));
        Bundle second = awaitReplies(2).get(1);
        assertEquals("CACHED", second.getString(OK_STATUS));
        assertEquals(1, server.requests.size());
    }

    @Test
    public void whenTheServerFailsAFreshFetchGetsTheLastPageMarkedStale() throws Exception {
        server.on(SEARCH_BASE, 200, page("Rain"));
        send(1, fetchRequest(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "rain"));
        awaitReplies(1);
        server.on(SEARCH_BASE, 502, "bad gateway");
        Bundle again = fetchRequest(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "rain");
        // Forces the service to go to the server despite the cached page; the 502 then yields the
        // cached page marked STALE, the 502 status and a second server request.
        again.putBoolean(BYPASS_CACHE, true);
        send(1, again);

        Bundle reply = awaitReplies(2).get(1);
        assertTrue(reply.getBoolean(OK_FLAG));
        assertEquals("STALE", reply.getString(OK_STATUS));
        // The error met on the way travels with the page.
        assertEquals(502, reply.getInt(StringVault.decode(-3335778930301043438L)));
        assertEquals(2, server.requests.size());
    }

    @Test
    public void aServerErrorIsSentBackWithItsStatus() throws Exception {
        // No page for this group was fetched before, so there is nothing to fall back on and the
        // reply is an error carrying 503.
        server.on(SEARCH_BASE, 503, "busy");
        String id = UUID.randomUUID().toString();
        send(1, fetchRequest(id, UUID.randomUUID().toString(), "rain"));

        Bundle reply = awaitReplies(1).get(0);
        assertEquals(id, reply.getString(ERR_ID));
        // Default true, so the check only passes if the reply holds the flag as false.
        assertFalse(reply.getBoolean(ERR_FLAG, true));
        assertEquals(503, reply.getInt(ERR_STATUS));
    }

    // Closing a ParcelFileDescriptor under Robolectric on Java 17 needs the test JVM to run with
    // --add-opens java.base/java.io=ALL-UNNAMED (requested for the surefire argLine).
    @Test
    public void aFetchToFileWritesTheFileIntoTheCallersDescriptor() throws Exception {
        // 4096 bytes that begin with 'I','D','3'; the rest are i cast to byte, so values wrap
        // after 127.
        byte[] audio = new byte[4096];
        audio[0] = 'I';
        audio[1] = 'D';
        audio[2] = '3';
        for (int i = 3; i < audio.length; i++) {
            audio[i] = (byte) i;
        }
        server.on("/media/", 200, audio, 0);
        // The item's address points at /media/rain.mp3 on the local server, which serves the bytes
        // above.
        ContentDescriptor item = new ContentDescriptor(VoiceKind.SPEECH, VALID_ID, "Rain", "", 0L, "", null,
                server.url("/media/rain.mp3"), "", null, null, 0L);
        // The temporary file is opened write-only and truncating, and its descriptor is handed to
        // the service to write into.
        File out = File.createTempFile("voice", ".part");
        Bundle data = new Bundle();
        String id = UUID.randomUUID().toString();
        data.putString(ID, id);
        data.putString(SESSION, UUID.randomUUID().toString());
        data.putInt(PROTO, 2);
        data.putParcelable(DESCRIPTOR, ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_TRUNCATE));
        // The item goes as JSON and its key separately; the reply echoes the key and the file's
        // size and digest.
        data.putString(FILE_REQUEST, JsonConfig.defaultSpec.encodeToString(
                (KSerializer) ContentDescriptor.Companion.serializer(), item));
        data.putString(FILE_KIND, "SPEECH");
        data.putString(FILE_KEY, item.toKey());
        send(2, data);

        Bundle reply = awaitReplies(1).get(0);
        assertTrue(describe(reply), reply.getBoolean(OK_FLAG));
        assertEquals(item.toKey(), reply.getString(FILE_OK_KEY));
        assertEquals("Mp3", reply.getString(FILE_OK_CACHE_KIND));
        assertEquals(audio.length, reply.getLong(FILE_OK_SIZE));
        assertArrayEquals(audio, Files.readAllBytes(out.toPath()));
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(audio)) {
            // Masking to an int from 0 to 255 gives two lowercase hex digits per byte, the form
            // the reply's digest is compared in.
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals(hex.toString(), reply.getString(FILE_OK_DIGEST));
        // Progress went to the caller while the file came in.
        boolean progressSeen = false;
        // Scans every message the caller got, including progress (what 101), not just the final
        // answers.
        for (Message m : replies) {
            progressSeen |= m.what == 101;
        }
        assertTrue(progressSeen);
    }

    @Test
    public void cancellingAKeyEndsItsFetchWithACancelledReply() throws Exception {
        server.on(SEARCH_BASE, 200, page("Late").getBytes(), 3000);
        String id = UUID.randomUUID().toString();
        String session = UUID.randomUUID().toString();
        send(1, fetchRequest(id, session, "late"));
        // Gives the fetch time to start before the cancel is sent.
        Thread.sleep(200);
        Bundle cancel = new Bundle();
        cancel.putString(ID, id);
        cancel.putString(SESSION, session);
        // Message 3 names the request by both id and session.
        send(3, cancel);

        Bundle reply = awaitReplies(1).get(0);
        assertEquals(id, reply.getString(ERR_ID));
        assertEquals("CANCELLED", reply.getString(ERR_KIND));
        // A cancelled request leaves nothing behind in the service's pending map.
        assertTrue(controller.get().pending.isEmpty());
    }

    @Test
    public void cancellingASessionEndsOnlyThatSessionsFetches() throws Exception {
        server.on(SEARCH_BASE, 200, page("Slow").getBytes(), 1500);
        String session = UUID.randomUUID().toString();
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();
        String other = UUID.randomUUID().toString();
        send(1, fetchRequest(first, session, "slow"));
        send(1, fetchRequest(second, session, "slower"));
        send(1, fetchRequest(other, UUID.randomUUID().toString(), "slowest"));
        Thread.sleep(200);
        Bundle cancel = new Bundle();
        cancel.putString(SESSION, session);
        // Message 4 carries only the session; the fetch started under another session still
        // succeeds.
        send(4, cancel);

        List<Bundle> answers = awaitReplies(3);
        assertEquals("CANCELLED", replyFor(answers, first).getString(ERR_KIND));
        assertEquals("CANCELLED", replyFor(answers, second).getString(ERR_KIND));
        assertTrue(replyFor(answers, other).getBoolean(OK_FLAG));
    }

    @Test
    public void requestsThatBreakTheProtocolGetAnInvalidRequestReply() throws Exception {
        Map<String, Bundle> bad = new HashMap<>();
        // Each bundle breaks exactly one rule: an id that is not a UUID, protocol 1, coordinates
        // that do not match the group, or an unknown kind. The map is keyed by id so each reply
        // can be matched.
        Bundle noUuid = fetchRequest("not-a-uuid", UUID.randomUUID().toString(), "rain");
        bad.put("not-a-uuid", noUuid);
        String oldProto = UUID.randomUUID().toString();
        Bundle proto = fetchRequest(oldProto, UUID.randomUUID().toString(), "rain");
        proto.putInt(PROTO, 1);
        bad.put(oldProto, proto);
        String wrongCoordinates = UUID.randomUUID().toString();
        Bundle coordinates = fetchRequest(wrongCoordinates, UUID.randomUUID().toString(), "rain");
        coordinates.putString(COORDINATES, "snow,");
        bad.put(wrongCoordinates, coordinates);
        String unknownKind = UUID.randomUUID().toString();
        Bundle kind = fetchRequest(unknownKind, UUID.randomUUID().toString(), "rain");
        kind.putString(KIND, "WHISPER");
        bad.put(unknownKind, kind);
        for (Bundle b : bad.values()) {
            send(1, b);
        }

        List<Bundle> answers = awaitReplies(bad.size());
        for (String id : bad.keySet()) {
            Bundle reply = replyFor(answers, id);
            assertFalse(reply.getBoolean(ERR_FLAG, true));
            assertEquals("INVALID_REQUEST", reply.getString(ERR_KIND));
        }
        // All four were refused before any request reached the server.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aCallerOfAnotherAppIsRefused() throws Exception {
        server.on(SEARCH_BASE, 200, page("Rain"));
        // A caller from another app gets an INVALID_REQUEST reply, and the server is never
        // contacted.
        ShadowBinder.setCallingUid(controller.get().getApplicationInfo().uid + 1000);
        String id = UUID.randomUUID().toString();
        send(1, fetchRequest(id, UUID.randomUUID().toString(), "rain"));

        Bundle reply = awaitReplies(1).get(0);
        assertEquals("INVALID_REQUEST", reply.getString(ERR_KIND));
        assertTrue(server.requests.isEmpty());
    }
}
