package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import dev.pelrivio.runtime.bridge.PelrivioSharedDataBridgeService;

/** The shared-data bridge as another process uses it: BridgeClient against the bound service. */
@RunWith(RobolectricTestRunner.class)
public class BridgeClientTest {
    private Application app;
    private PelrivioSharedDataBridgeService service;
    // The component the client binds: the module's package (a hidden string) and the bridge service.
    private ComponentName bridge;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        bridge = new ComponentName(StringDecoder.decodeString(-3335874931410043630L), PelrivioSharedDataBridgeService.class.getName());
        service = Robolectric.buildService(PelrivioSharedDataBridgeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bridge, service.onBind(new Intent()));
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        ShadowBinder.reset();
    }

    /** Runs a blocking client call on a worker thread; binding callbacks come on the main looper. */
    private static <T> T call(Callable<T> request) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        Thread caller = new Thread(() -> {
            try {
                result.set(request.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        caller.start();
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(20);
        }
        return result.get();
    }

    private static Bundle reply(ResultWrapper2 result) {
        assertTrue(String.valueOf(result), result instanceof SuccessBox);
        return (Bundle) ((SuccessBox) result).value;
    }

    @Test
    public void aRegisteredPackIsTheStatusTheClientReads() throws Exception {
        assertTrue(call(() -> BridgeClient.sendTimed(app, "voices.pack", "host-a", 1L, 2048L, 1700L)) instanceof SuccessBox);

        EntryInfo status = (EntryInfo) ((SuccessBox) call(() -> BridgeClient.INSTANCE.getStatus(app))).value;
        assertEquals("voices.pack", status.path);
        assertEquals("host-a", status.name);
        assertEquals(1L, status.startOffset);
        assertTrue(status.enabled);
        assertEquals(2048L, status.lastModified);
        EntryInfo ofHost = (EntryInfo) ((SuccessBox) call(() -> BridgeClient.requestStatus(app, "host-a"))).value;
        assertEquals("voices.pack", ofHost.path);
    }

    @Test
    public void aPackSentAsDescriptorsIsStoredAndServedBack() throws Exception {
        byte[] content = "pack-bytes-0123456789".getBytes(StandardCharsets.UTF_8);
        File source = File.createTempFile("pack", ".bin");
        Files.write(source.toPath(), content);
        File root = File.createTempFile("root", ".bin");
        PackInfo info = new PackInfo("zh/voice pack", "Voice", "", "me", "local", "", "", "", content.length, 1L, 2L);
        ParcelFileDescriptor file = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
        ParcelFileDescriptor rootFd = ParcelFileDescriptor.open(root, ParcelFileDescriptor.MODE_READ_ONLY);

        assertTrue(call(() -> BridgeClient.uploadFiles(app, info, file, rootFd, "import")) instanceof SuccessBox);

        TrackRecord record = (TrackRecord) ResourcePackCache.listEntries(app).get(0);
        assertArrayEquals(content, Files.readAllBytes(new File(record.path).toPath()));
        Bundle open = new Bundle();
        open.putString(StringDecoder.decodeString(-3335884620856263406L), record.path);
        assertNotNull(reply(call(() -> BridgeClient.sendWithRetry(app, 202, open)))
                .getParcelable(StringDecoder.decodeString(-3335884938683843310L)));
    }

    @Test
    public void contentEntriesComeBackFromTheService() throws Exception {
        call(() -> BridgeClient.sendQuery(app, new SessionInfo2("https://a.example/1", "One", 5L)));
        ResultWrapper2 result = call(() -> BridgeClient.sendQuery(app, new SessionInfo2("https://a.example/2", "Two", 6L)));

        assertEquals(Arrays.asList(new SessionInfo2("https://a.example/1", "One", 5L), new SessionInfo2("https://a.example/2", "Two", 6L)),
                ((SuccessBox) result).value);
    }

    @Test
    public void bookEntriesSentByTheClientAreFoundAndRemoved() throws Exception {
        Named alice = new Named("alice", "First", true, "s", "p", 2L);
        Named bob = new Named("bob", "Second", false, "t", "q", 3L);
        call(() -> BridgeClient.sendPayload(app, alice, "Diary"));
        call(() -> BridgeClient.sendPayload(app, bob, "Diary"));

        CacheEntry6 book = (CacheEntry6) ((SuccessBox) call(() -> BridgeClient.INSTANCE.getResults(app))).value;
        assertEquals("Diary", book.name);
        assertEquals(Arrays.asList(alice, bob), book.annotations);

        CacheEntry6 left = (CacheEntry6) ((SuccessBox) call(() -> BridgeClient.sendTagged(app, "alice", "Diary"))).value;
        assertEquals(Arrays.asList(bob), left.annotations);
    }

    @Test
    public void theStyleTheFloatingIconPageSavedIsServed() throws Exception {
        // No style before the page stores one.
        ResultWrapper2 none = call(() -> BridgeClient.sendCommand(BridgeClient.INSTANCE, app, 501));
        assertEquals(StringDecoder.decodeString(-3335885711777956590L), ((ErrorBox) none).message);

        new FloatingIconStore(app).selectPreset("preset_mic");
        Bundle style = reply(call(() -> BridgeClient.sendCommand(BridgeClient.INSTANCE, app, 501)));
        TextStyle2 served = (TextStyle2) service.json.decode(TextStyle2.Companion.serializer(),
                style.getString(StringDecoder.decodeString(-3335885823447106286L)));
        assertEquals("preset_mic", served.assetName);
    }

    @Test
    public void recordsAreListedToTheAppButOnlyHostsReportThem() throws Exception {
        // The app's own uid has no host kind, so its own report is refused.
        Bundle event = new Bundle();
        event.putString(StringDecoder.decodeString(-3335886102619980526L), service.json.encode(EventRecord.Companion.serializer(),
                new EventRecord("me", "opened", 0L, "hello", "{}")));
        ResultWrapper2 report = call(() -> BridgeClient.sendWithRetry(app, 502, event));
        assertEquals(StringDecoder.decodeString(-3335886003835732718L), ((ErrorBox) report).message);

        CacheStore2.saveRecord(app, new EventRecord(Cancelable.isReadOnly.value, "opened", 0L, "hello", "{}"));
        Bundle listed = reply(call(() -> BridgeClient.sendCommand(BridgeClient.INSTANCE, app, 503)));
        List<?> records = (List<?>) service.json.decode(SerializerUtils.listSerializer(EventRecord.Companion.serializer()),
                listed.getString(StringDecoder.decodeString(-3335886802699649774L)));
        assertEquals("opened", ((EventRecord) records.get(0)).name);
    }

    @Test
    public void anotherAppAndAnUnknownCodeGetTheErrorReply() throws Exception {
        ResultWrapper2 unknown = call(() -> BridgeClient.sendCommand(BridgeClient.INSTANCE, app, 999));
        assertEquals(StringDecoder.decodeString(-3335894610950193902L), ((ErrorBox) unknown).message);

        int uid = app.getApplicationInfo().uid + 1000;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, (String) SupportUtils.supportedNames.iterator().next());
        ShadowBinder.setCallingUid(uid);
        ResultWrapper2 refused = call(() -> BridgeClient.INSTANCE.getStatus(app));
        assertEquals(StringDecoder.decodeString(-3335877164793037550L), ((ErrorBox) refused).message);
    }

    @Test
    public void aRefusedBindIsReportedAfterOneAttempt() throws Exception {
        shadowOf(app).declareComponentUnbindable(bridge);

        // The bind report is no error the client retries on, so a listed code gets one attempt too.
        String message = ((ErrorBox) call(() -> BridgeClient.INSTANCE.getStatus(app))).message;
        assertTrue(message, message.startsWith(StringDecoder.decodeString(-3335860289866531566L)));
    }
}
