/*
 * This exercises PelrivioSharedDataBridgeService through the binder returned by onBind, wrapped in
 * a Messenger. Each request is a Message whose what selects an operation and whose Bundle carries
 * string-keyed arguments; each answer returns to replyTo as a Message with what 900. call() sends
 * the request, idles the service's worker looper and then the main looper, and returns the one new
 * reply. Tests check both the replies and the stores the service writes to. callFrom makes later
 * requests come from another uid until ShadowBinder.reset, which endProcess also runs after
 * clearing AppInfo.info.
 */
package dev.pelrivio.runtime.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppInfo;
import unnamed.CacheEntry;
import unnamed.CacheStore2;
import unnamed.Cancelable;
import unnamed.EntryStore;
import unnamed.EventRecord;
import unnamed.PackInfo;
import unnamed.PackStatus;
import unnamed.PackStatusProvider;
import unnamed.PackEntry;
import unnamed.FileChecks;
import unnamed.PackRequest;
import unnamed.StorageDirs;
import unnamed.PackType;
import unnamed.SourceType;
import unnamed.RecordSettings;
import unnamed.ResourcePackCache;
import unnamed.SerializerUtils;
import unnamed.SessionInfo2;
import unnamed.StringDecoder;
import unnamed.SupportUtils;
import unnamed.TrackRecord;

@RunWith(RobolectricTestRunner.class)
public class PelrivioSharedDataBridgeServiceTest {
    // The keys the service reads and writes, by the same hidden-string calls it makes.
    private static final String REQUEST_ID = StringDecoder.decodeString(-3335895341094634222L);
    private static final String OK = StringDecoder.decodeString(-3335895160706007790L);
    private static final String REPLY_ID = StringDecoder.decodeString(-3335895233720451822L);
    private static final String ERROR_OK = StringDecoder.decodeString(-3335895701871887086L);
    private static final String ERROR_CODE = StringDecoder.decodeString(-3335895774886331118L);
    private static final String ERROR_ID = StringDecoder.decodeString(-3335895860785677038L);
    /**
     * This is the error code expected whenever a request comes from a uid other than the app's
     * own, whatever the operation.
     */
    private static final String REFUSED = StringDecoder.decodeString(-3335877164793037550L);

    private Application app;
    private PelrivioSharedDataBridgeService service;
    private IBinder binder;
    /**
     * Replies are appended in arrival order on the main thread, and call() takes the last one.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
        // The delivered Message is recycled by Android after the handler returns, so its contents
        // are copied before being kept.
        Message copy = new Message();
        copy.copyFrom(m);
        replies.add(copy);
        return true;
    }));

    @Before
    public void bind() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PelrivioSharedDataBridgeService.class).create().get();
        binder = service.onBind(new Intent());
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        ShadowBinder.reset();
    }

    /** Sends one request to the bound Messenger and returns the data of the reply it got. */
    private Bundle call(int what, Bundle data) throws RemoteException {
        // Each request is tagged "request-" plus its what. assertSuccess and assertError then
        // check that the same tag is echoed under REPLY_ID or ERROR_ID.
        data.putString(REQUEST_ID, "request-" + what);
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        int before = replies.size();
        new Messenger(binder).send(message);
        // Requests are handled on the service's worker thread; replies come back on the main looper.
        shadowOf(service.workerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one reply must arrive for each request. A missing or extra reply fails here.
        assertEquals(before + 1, replies.size());
        Message reply = replies.get(replies.size() - 1);
        assertEquals(900, reply.what);
        return reply.getData();
    }

    private static String key(long hidden) {
        return StringDecoder.decodeString(hidden);
    }

    private static void assertSuccess(Bundle reply, int what) {
        assertTrue(String.valueOf(reply), reply.getBoolean(OK));
        assertEquals("request-" + what, reply.getString(REPLY_ID));
    }

    private static void assertError(Bundle reply, int what, String code) {
        // The default of true means this assertion fails if the key is absent, so the reply must
        // contain it set to false.
        assertFalse(reply.getBoolean(ERROR_OK, true));
        assertFalse(reply.getBoolean(OK));
        assertEquals(code, reply.getString(ERROR_CODE));
        assertEquals("request-" + what, reply.getString(ERROR_ID));
    }

    private static SigningInfo signedBy(String... certificates) {
        // SigningInfo has no public constructor, so a shadow-backed instance is created and its
        // signatures are set through the shadow.
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        Signature[] signatures = new Signature[certificates.length];
        for (int i = 0; i < certificates.length; i++) {
            signatures[i] = new Signature(certificates[i]);
        }
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(signatures);
        return info;
    }

    /** Makes the next requests come from another app's uid holding these packages. */
    private int callFrom(SigningInfo signing, String... packages) {
        // Adding 1000 gives a uid different from the app's own, so the service sees a foreign
        // caller.
        int uid = app.getApplicationInfo().uid + 1000;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Every listed package is mapped to the uid and installed with the same signing info,
        // which may be null for an unsigned caller.
        pm.setPackagesForUid(uid, packages);
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.signingInfo = signing;
            pm.installPackage(info);
        }
        ShadowBinder.setCallingUid(uid);
        return uid;
    }

    private String supportedHost() {
        // The first element of SupportUtils.supportedNames is taken, so the foreign caller carries
        // a package name from that set.
        return (String) SupportUtils.supportedNames.iterator().next();
    }

    @Test
    public void registeringAPackFileChangesThePackStatus() throws Exception {
        // Before any registration, request 100 returns -1 under this key and a flag of false. The
        // flag is read with a default of true, so it must be present.
        Bundle empty = call(100, new Bundle());
        assertSuccess(empty, 100);
        assertEquals(-1L, empty.getLong(key(-3335863579811480302L)));
        assertFalse(empty.getBoolean(key(-3335863678595728110L), true));

        Bundle register = new Bundle();
        // The registration carries four fields: the file "voices.pack", the host "host-a", and the
        // longs 2048 and 1700. The status reply below echoes each of them.
        register.putString(key(-3335878530592637678L), "voices.pack");
        register.putString(key(-3335878625081918190L), "host-a");
        register.putLong(key(-3335878865600086766L), 2048L);
        register.putLong(key(-3335879015923942126L), 1700L);
        Bundle registered = call(101, register);
        assertSuccess(registered, 101);
        // The first registration gets id 1, and RecordSettings.lastId reports the same 1.
        assertEquals(1L, registered.getLong(key(-3335879634399232750L)));
        assertEquals(1L, RecordSettings.lastId(app));

        Bundle status = call(100, new Bundle());
        assertEquals("voices.pack", status.getString(key(-3335863489617167086L)));
        assertEquals(1L, status.getLong(key(-3335863579811480302L)));
        assertTrue(status.getBoolean(key(-3335863678595728110L)));
        assertEquals(1700L, status.getLong(key(-3335863811739714286L)));
        assertEquals("host-a", status.getString(key(-3335863953473635054L)));
        assertEquals(2048L, status.getLong(key(-3335864404445201134L)));

        // A registration without an app name, then the status of one app: the latest of its own.
        Bundle anonymous = new Bundle();
        anonymous.putString(key(-3335881549954646766L), "other.pack");
        // The second registration gets id 2, yet lastId stays at 1, as checked below. The
        // host-scoped query still answers with voices.pack and id 1.
        assertEquals(2L, call(103, anonymous).getLong(key(-3335882559271961326L)));
        Bundle query = new Bundle();
        query.putString(key(-3335879849147597550L), "host-a");
        Bundle ofHost = call(102, query);
        assertEquals("voices.pack", ofHost.getString(key(-3335863489617167086L)));
        assertEquals(1L, ofHost.getLong(key(-3335863579811480302L)));
        assertEquals(2, PackStatusProvider.readAll(app).size());
        assertEquals(1L, RecordSettings.lastId(app));

        // The newest ready pack answers a pack request of a type; a host's own request is processed
        // (a wrong checksum is refused), installed and completed with the registration made for it,
        // which then answers the request of a type.
        Bundle byType = new Bundle();
        byType.putString(key(-3335893605927846638L), PackType.FIRST.name());
        // resolvedBy sends request 400 and decodes the PackRequest JSON from its reply. Before the
        // host's own request, it points at voices.pack.
        assertEquals("voices.pack", resolvedBy(byType).filePath);
        // A four-byte source file in the cache directory stands in for the content that the host's
        // request points to.
        java.nio.file.Path file = java.nio.file.Files.write(app.getCacheDir().toPath().resolve("t.bin"), new byte[]{1, 2, 3, 4});
        // The checksum "abc" does not match the file, so the request is answered with OK false and
        // nothing is registered.
        assertFalse(call(401, ownRequest(file, "abc")).getBoolean(OK));
        // With FileChecks.checksumOf the request is accepted. It creates registration 3 and copies
        // the bytes to third.pack under StorageDirs.packs(), which request 400 then resolves by
        // full path.
        Bundle completed = call(401, ownRequest(file, FileChecks.checksumOf(file)));
        assertEquals(3L, completed.getLong(key(-3335894512165946094L)));
        assertEquals(3, PackStatusProvider.readAll(app).size());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, java.nio.file.Files.readAllBytes(StorageDirs.packs().resolve("third.pack")));
        assertEquals(StorageDirs.packs().resolve("third.pack").toString(), resolvedBy(byType).filePath);
    }

    private Bundle ownRequest(java.nio.file.Path file, String checksum) {
        Bundle own = new Bundle();
        // The request is encoded with the service's own json instance, so it uses the same format
        // the service decodes with.
        own.putString(key(-3335894125618889454L), service.json.encode(PackRequest.Companion.serializer(), new PackRequest(
                new PackEntry("third.pack", SourceType.LOCAL), file.toString(), checksum, PackStatusProvider.empty(""))));
        return own;
    }

    private PackRequest resolvedBy(Bundle byType) throws RemoteException {
        return (PackRequest) service.json.decode(PackRequest.Companion.serializer(),
                call(400, byType).getString(key(-3335893945230263022L)));
    }

    @Test
    public void aPackCopiedFromDescriptorsCanBeReadBackAndRemoved() throws Exception {
        byte[] content = "pack-bytes-0123456789".getBytes(StandardCharsets.UTF_8);
        File source = File.createTempFile("pack", ".bin");
        Files.write(source.toPath(), content);
        File root = File.createTempFile("root", ".bin");
        Files.write(root.toPath(), "root".getBytes(StandardCharsets.UTF_8));
        // The name "zh/voice pack" is stored as "zh_voice_pack": the slash and the space each
        // become an underscore. The size field is the content length, 21 bytes.
        PackInfo info = new PackInfo("zh/voice pack", "Voice", "", "me", "local", "", "", "", content.length, 1L, 2L);

        Bundle upload = new Bundle();
        upload.putString(key(-3335883276531499758L), service.json.encode(PackInfo.Companion.serializer(), info));
        // Two separate descriptors are sent: the pack content, and a second file under its own
        // key.
        ParcelFileDescriptor file = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
        ParcelFileDescriptor rootFd = ParcelFileDescriptor.open(root, ParcelFileDescriptor.MODE_READ_ONLY);
        upload.putParcelable(key(-3335883465510060782L), file);
        upload.putParcelable(key(-3335883667373523694L), rootFd);
        Bundle stored = call(201, upload);
        assertSuccess(stored, 201);
        TrackRecord record = (TrackRecord) service.json.decode(ResourcePackCache.RECORD_SERIALIZER,
                stored.getString(key(-3335884109755155182L)));
        assertEquals("zh_voice_pack", record.name);
        // The stored reply carries the long 1 under this key, next to the record JSON.
        assertEquals(1L, stored.getLong(key(-3335884191359533806L)));
        assertArrayEquals(content, Files.readAllBytes(new File(record.path).toPath()));
        // The service closed both descriptors once the pack was stored.
        assertFalse(file.getFileDescriptor().valid());
        assertFalse(rootFd.getFileDescriptor().valid());

        Bundle open = new Bundle();
        open.putString(key(-3335884620856263406L), record.path);
        // Request 202 for a path inside the pack directory, with this flag set, returns a
        // ParcelFileDescriptor.
        open.putBoolean(key(-3335884844194562798L), true);
        ParcelFileDescriptor served = call(202, open).getParcelable(key(-3335884938683843310L));
        assertNotNull(served);

        Bundle remove = new Bundle();
        remove.putString(key(-3335888486326829806L), record.name);
        Bundle removed = call(204, remove);
        // Request 204 removes the pack by record name. It returns true and 0, the file is deleted,
        // and the cache lists no entries.
        assertTrue(removed.getBoolean(key(-3335888804154409710L)));
        assertEquals(0L, removed.getLong(key(-3335888898643690222L)));
        assertFalse(new File(record.path).exists());
        assertTrue(ResourcePackCache.listEntries(app).isEmpty());

        // A path outside the pack directory is never opened.
        Bundle outside = new Bundle();
        // The temp source file lies outside the pack directory, so request 202 is answered with an
        // error and no descriptor.
        outside.putString(key(-3335884620856263406L), source.getAbsolutePath());
        assertError(call(202, outside), 202, key(-3335896419131425518L));
    }

    private Bundle storePack(PackInfo info, byte[] content) throws Exception {
        File source = File.createTempFile("pack", ".bin");
        Files.write(source.toPath(), content);
        Bundle upload = new Bundle();
        upload.putString(key(-3335883276531499758L), service.json.encode(PackInfo.Companion.serializer(), info));
        upload.putParcelable(key(-3335883465510060782L), ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY));
        // The same source file is opened twice, once for each descriptor key.
        upload.putParcelable(key(-3335883667373523694L), ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY));
        return call(201, upload);
    }

    @Test
    public void anEmptyPackStoredAgainKeepsThePreviousPack() throws Exception {
        byte[] content = "first-pack".getBytes(StandardCharsets.UTF_8);
        PackInfo info = new PackInfo("p", "Voice", "", "me", "local", "", "", "", content.length, 1L, 2L);
        storePack(info, content);
        // Storing the same info again with zero bytes yields no record in the reply. The single
        // stored record still holds the first content.
        Bundle again = storePack(info, new byte[0]);
        assertNull(again.getString(key(-3335884109755155182L)));
        List<?> records = ResourcePackCache.listEntries(app);
        assertEquals(1, records.size());
        assertArrayEquals(content, Files.readAllBytes(new File(((TrackRecord) records.get(0)).path).toPath()));
    }

    @Test
    public void contentEntriesAreAddedListedAndRemovedByUrl() throws Exception {
        Bundle add = new Bundle();
        add.putString(key(-3335889310960550638L), service.json.encode(SessionInfo2.Companion.serializer(),
                new SessionInfo2("https://a.example/1", "One", 5L)));
        // The same Bundle is reused, and the entry key is overwritten for the second add. The
        // reply to the second add lists both entries.
        call(301, add);
        add.putString(key(-3335889310960550638L), service.json.encode(SessionInfo2.Companion.serializer(),
                new SessionInfo2("https://a.example/2", "Two", 6L)));
        Bundle added = call(301, add);
        List<?> afterAdd = (List<?>) service.json.decode(SerializerUtils.listSerializer(SessionInfo2.Companion.serializer()),
                added.getString(key(-3335870606377976558L)));
        assertEquals(2, afterAdd.size());

        Bundle remove = new Bundle();
        remove.putString(key(-3335889813471724270L), "https://a.example/1");
        // Entries are removed by URL. The listing from request 300 then holds only the second
        // entry and equals what EntryStore.readEntries returns, so the removal was persisted.
        call(302, remove);
        List<?> listed = (List<?>) service.json.decode(SerializerUtils.listSerializer(SessionInfo2.Companion.serializer()),
                call(300, new Bundle()).getString(key(-3335889113392055022L)));
        assertEquals(Arrays.asList(new SessionInfo2("https://a.example/2", "Two", 6L)), listed);
        assertEquals(listed, EntryStore.readEntries(app));

        // A request missing its entry is answered with the error the service names for it.
        assertError(call(301, new Bundle()), 301, key(-3335889392564929262L));
    }

    @Test
    public void thumbnailKeysAreCheckedBeforeAnyFileIsOpened() throws Exception {
        Bundle bad = new Bundle();
        // "../secrets" and a missing key both get the same error code, so neither reaches any file
        // lookup.
        bad.putString(key(-3335885037468091118L), "../secrets");
        assertError(call(500, bad), 500, key(-3335885127662404334L));
        assertError(call(500, new Bundle()), 500, key(-3335885127662404334L));

        // A well-formed key that names no stored thumbnail: no descriptor, the not-found error.
        Bundle unknown = new Bundle();
        // "ABCDEF0123" passes the key check but names no stored thumbnail. It gets a different
        // error and no descriptor under the reply key.
        unknown.putString(key(-3335885037468091118L), "ABCDEF0123");
        Bundle reply = call(500, unknown);
        assertError(reply, 500, key(-3335885368180572910L));
        assertNull(reply.getParcelable(key(-3335867325022962414L)));
    }

    @Test
    public void recordsAreListedOnlyToTheAppItself() throws Exception {
        // The app's own uid has no caller kind, so it cannot report a record itself.
        Bundle event = new Bundle();
        event.putString(key(-3335886102619980526L), service.json.encode(EventRecord.Companion.serializer(),
                new EventRecord("me", "opened", 0L, "hello", "{}")));
        assertError(call(502, event), 502, key(-3335886003835732718L));
        Bundle entry = new Bundle();
        entry.putString(key(-3335886983088276206L), service.json.encode(CacheEntry.Companion.serializer(),
                new CacheEntry("me", 0L, 0L, "volume", "Volume", "7")));
        assertError(call(504, entry), 504, key(-3335886884304028398L));
        // Neither refused request left a record or an entry in CacheStore2.
        assertTrue(CacheStore2.loadAllRecords(app).isEmpty());
        assertTrue(CacheStore2.loadAllEntries(app).isEmpty());

        // What the host apps stored is listed to the app.
        CacheStore2.saveRecord(app, new EventRecord(Cancelable.isReadOnly.value, "opened", 0L, "hello", "{}"));
        CacheStore2.mergeAndSave(app, new CacheEntry(Cancelable.sourceState.value, 0L, 0L, "volume", "Volume", "7"));
        List<?> records = (List<?>) service.json.decode(SerializerUtils.listSerializer(EventRecord.Companion.serializer()),
                call(503, new Bundle()).getString(key(-3335886802699649774L)));
        assertEquals(1, records.size());
        assertEquals("opened", ((EventRecord) records.get(0)).name);
        // The record was saved with timestamp 0, yet the listing carries a positive timestamp.
        assertTrue(((EventRecord) records.get(0)).timestamp > 0);
        List<?> entries = (List<?>) service.json.decode(SerializerUtils.listSerializer(CacheEntry.Companion.serializer()),
                call(505, new Bundle()).getString(key(-3335887567203828462L)));
        assertEquals("7", ((CacheEntry) entries.get(0)).value);

        // Another app is turned away before the request is looked at.
        callFrom(signedBy("0a0b0c"), supportedHost(), Cancelable.isReadOnly.id);
        assertError(call(503, new Bundle()), 503, REFUSED);
        assertError(call(502, event), 502, REFUSED);
        // The refused report added nothing: only the record saved directly remains.
        assertEquals(1, CacheStore2.loadAllRecords(app).size());
    }

    @Test
    public void callersOfOtherAppsAreRefusedWhateverTheirSignature() throws Exception {
        Bundle register = new Bundle();
        register.putString(key(-3335878530592637678L), "foreign.pack");

        // A supported package name without any signing certificate.
        callFrom(null, supportedHost());
        assertError(call(101, register), 101, REFUSED);
        // A signed package that is not one of the supported hosts.
        callFrom(signedBy("0a0b0c"), "org.example.foreign");
        assertError(call(101, register), 101, REFUSED);
        // A signed supported host: its certificate digest is taken with the algorithm the service
        // names by a hidden string, which no provider knows, so it counts as unsigned.
        callFrom(signedBy("0a0b0c", "0d0e0f"), supportedHost());
        assertError(call(101, register), 101, REFUSED);
        assertError(call(100, new Bundle()), 100, REFUSED);
        // None of the refused registrations reached the pack status store.
        assertTrue(PackStatusProvider.readAll(app).isEmpty());

        // The app's own uid is served.
        ShadowBinder.reset();
        assertSuccess(call(101, register), 101);
        assertEquals("foreign.pack", ((PackStatus) PackStatusProvider.readAll(app).get(0)).name);
    }
}
