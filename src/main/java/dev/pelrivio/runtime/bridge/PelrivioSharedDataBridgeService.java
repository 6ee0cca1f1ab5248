/*
 * Runs a bound Android service that answers requests from other processes, which arrive through a
 * Messenger whose binder onBind hands out. Each request goes through handleRequest: the sending
 * uid is checked first, then the message's what code picks a case that reads arguments from a copy
 * of the request bundle, calls one of the stores or caches, and encodes results as JSON with the
 * one shared codec. Every answer, success or error, goes back to the request's replyTo as a
 * message with what 900, carrying a success flag and the request id copied from the request.
 * Anything thrown inside a case is caught after the switch, logged with the what code, and turned
 * into an error code by errorCodeFor. A worker HandlerThread is started when the service object is
 * built and quit in onDestroy.
 */
package dev.pelrivio.runtime.bridge;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.BookSnapshot;
import unnamed.BookStore;
import unnamed.BridgeLambda;
import unnamed.CacheEntry;
import unnamed.CacheEntry6;
import unnamed.CacheSnapshot;
import unnamed.CacheStore2;
import unnamed.Cancelable;
import unnamed.ClockActions;
import unnamed.CommandExtras;
import unnamed.SupportUtils;
import unnamed.SessionInfo2;
import unnamed.EmptyLists;
import unnamed.EntryStore;
import unnamed.EventRecord;
import unnamed.Failure;
import unnamed.JsonCodec;
import unnamed.JsonFactory;
import unnamed.Validator;
import unnamed.LogHelpers;
import unnamed.Logger;
import unnamed.MapUtils;
import unnamed.Named;
import unnamed.PackInfo;
import unnamed.PackRequest;
import unnamed.PackResolver;
import unnamed.PackStatus;
import unnamed.PackStatusProvider;
import unnamed.PackType;
import unnamed.RecordSettings;
import unnamed.ResourcePackCache;
import unnamed.ResultFactory;
import unnamed.Results;
import unnamed.ScanCancelledException;
import unnamed.ScanStateException;
import unnamed.SerializerUtils;
import unnamed.SharedLambda;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SynchronizedLazy;
import unnamed.TextStyle2;
import unnamed.ThumbnailCache;
import unnamed.TrackRecord;
import kotlin.Unit;

/**
 * Keeps no state per request; all request data lives in locals, so the only shared members are the
 * worker thread, the lazy messenger and the JSON codec.
 */
public final class PelrivioSharedDataBridgeService extends Service {
    public static final int STABILITY;
    /**
     * Started in the constructor, so it is already running before onCreate; onDestroy ends it with
     * quitSafely.
     */
    public final HandlerThread workerThread;
    /**
     * Holds the Messenger whose binder onBind returns; it is built from BridgeLambda(20, this)
     * through SynchronizedLazy rather than in the constructor body.
     */
    public final SynchronizedLazy messenger;
    /**
     * One codec, configured through SharedLambda(16), used for every JSON string decoded from
     * requests and encoded into replies.
     */
    public final JsonCodec json;

    static {
        STABILITY = 0;
        StringDecoder.decodeString(-3335896831448285934L);
    }

    public PelrivioSharedDataBridgeService() {
        // The thread is started at once, so its looper exists before the first bind.
        HandlerThread t = new HandlerThread(StringDecoder.decodeString(-3335876756771144430L));
        t.start();
        workerThread = t;
        messenger = new SynchronizedLazy(new BridgeLambda(20, this));
        json = JsonFactory.create(new SharedLambda(16));
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        // Every client gets the binder of the same Messenger; requests are then told apart only by
        // what, sendingUid, replyTo and their data.
        IBinder binder = ((Messenger) messenger.getValue()).getBinder();
        return binder;
    }

    @Override
    public final void onDestroy() {
        // quitSafely lets messages that are already due be handled and then ends the looper,
        // whereas quit would drop them.
        workerThread.quitSafely();
        super.onDestroy();
    }

    /**
     * Accepts the own uid, or a caller whose package passes the compatibility check
     * and has at least one non-blank signing certificate digest.
     */
    public final boolean isUidAllowed(final int callingUid) {
        // Shared empty list used for packages whose signing info is missing or could not be read.
        EmptyLists emptyList = EmptyLists.INSTANCE;
        // Fast path: the app's own uid needs no package lookup at all.
        if (callingUid == getApplicationInfo().uid) {
            return true;
        }
        String[] packagesForUid = getPackageManager().getPackagesForUid(callingUid);
        // A uid with no packages yields an empty array here, hence an empty map and a final false.
        String[] packages = packagesForUid == null ? new String[0] : packagesForUid;
        int capacity = MapUtils.mapCapacity(packages.length);
        // Keeps packages in the order the package manager returned them, so the later scan visits
        // them in that order; the capacity never drops below 16, e.g. if mapCapacity returns 4, 16
        // is used.
        LinkedHashMap<String, List<String>> packageSignatures = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String packageName : packages) {
            Object signatures;
            try {
                // GET_SIGNING_CERTIFICATES fills signingInfo; a package that cannot be found
                // throws NameNotFoundException, which lands in the catch below.
                SigningInfo signingInfo = getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo == null) {
                    signatures = emptyList;
                } else {
                    Signature[] signers;
                    // With several signers the current APK signers are used; with a single signer
                    // the certificate history is used, which also holds earlier rotated
                    // certificates, so any of them yields a digest.
                    if (signingInfo.hasMultipleSigners()) {
                        signers = signingInfo.getApkContentsSigners();
                    } else {
                        signers = signingInfo.getSigningCertificateHistory();
                    }
                    if (signers == null) {
                        signers = new Signature[0];
                    }
                    ArrayList<String> digests = new ArrayList<>(signers.length);
                    signatures = digests;
                    for (Signature signer : signers) {
                        byte[] certificate = signer.toByteArray();
                        // A fresh MessageDigest is taken for each certificate, so no state carries
                        // over between signers; an unknown algorithm name throws and marks the
                        // whole package as unreadable.
                        byte[] digest = MessageDigest.getInstance(StringDecoder.decodeString(-3335896328937112302L))
                                .digest(certificate);
                        // Each digest becomes one string: its bytes formatted one by one by
                        // SharedLambda(17) and joined with the decoded separator.
                        digests.add(ArrayUtils.joinToString(digest, StringDecoder.decodeString(-3335896414836458222L),
                                new SharedLambda(17)));
                    }
                }
            } catch (Throwable e) {
                signatures = new Failure(e);
            }
            // Packages whose signing info cannot be read count as unsigned
            if (signatures instanceof Failure) {
                signatures = emptyList;
            }
            packageSignatures.put(packageName, (List<String>) signatures);
        }
        int ownUid = getApplicationInfo().uid;
        // Non-positive uids are refused here, after the map has already been built.
        if (callingUid > 0) {
            if (callingUid != ownUid) {
                // A uid that owns no package cannot pass.
                if (packageSignatures.isEmpty()) {
                    return false;
                }
                for (Map.Entry<String, List<String>> entry : packageSignatures.entrySet()) {
                    String packageName = entry.getKey();
                    Collection<String> digests = entry.getValue();
                    // Only packages passing SupportUtils.isSupported count; e.g. a uid that shares
                    // package A (not supported, signed) and package B (supported, one non-blank
                    // digest) is allowed through B.
                    if (SupportUtils.isSupported(packageName)) {
                        if (digests.isEmpty()) {
                            continue;
                        }
                        for (String digest : digests) {
                            // Blank digest strings are skipped, so a supported package whose
                            // digests are all blank counts as unsigned and the scan moves on.
                            if (!StringUtils.isBlank(digest)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the caller's package to its caller kind; null for the own uid, non-positive uids
     * or unknown packages.
     */
    public final Cancelable resolveCallerKind(final int sendingUid) {
        // The own uid and non-positive uids fall straight through to null.
        if (sendingUid > 0 && sendingUid != getApplicationInfo().uid) {
            final String[] packages = getPackageManager().getPackagesForUid(sendingUid);
            final Set pkgSet = ArrayUtils.toSet(packages != null ? packages : new String[0]);
            // The two package names are tested in this order, so a uid that holds both packages
            // gets sourceState.
            if (pkgSet.contains(StringDecoder.decodeString(-3335895006087185134L))) {
                return Cancelable.sourceState;
            }
            if (pkgSet.contains(StringDecoder.decodeString(-3335895070511694574L))) {
                return Cancelable.isReadOnly;
            }
        }
        return null;
    }

    public final void handleRequest(final Message msg) {
        // The check runs before any request data is read, so a refused caller only gets an error
        // reply and a logged warning that names its uid.
        if (!isUidAllowed(msg.sendingUid)) {
            String tag = StringDecoder.decodeString(-3335876919979901678L);
            String text = StringDecoder.decodeString(-3335877018764149486L) + msg.sendingUid;
            Logger.logWarning(tag, text);
            sendError(msg, StringDecoder.decodeString(-3335877164793037550L));
            return;
        }

        Bundle data = msg.getData();
        // A message without data is treated as an empty request, so every optional key falls back
        // to its default.
        final Bundle requestData = data != null ? data : Bundle.EMPTY;
        // Working on a copy means setClassLoader below changes neither the message's own bundle
        // nor the shared Bundle.EMPTY instance.
        final Bundle req = new Bundle(requestData);

        // Required for Parcelable types (e.g., ParcelFileDescriptor) in bundles
        req.setClassLoader(ParcelFileDescriptor.class.getClassLoader());

        Object result;
        try {
            // Each case builds a fresh reply, sends it itself and breaks; a case that sends an
            // error and breaks still ends with result set to Unit, so it gets no second error.
            // Anything thrown, including the IllegalArgumentException for a missing required key,
            // skips the case's reply and is answered by the error path after the switch.
            switch (msg.what) {
                case 100: {
                    PackStatus st = PackStatusProvider.INSTANCE.getStatus(getApplicationContext());
                    Bundle reply = new Bundle();
                    // Case 102 sends the same set of keys, so both status replies can be read the
                    // same way; a null kind is stored as a null string.
                    reply.putString(StringDecoder.decodeString(-3335863489617167086L), st.name);
                    reply.putLong(StringDecoder.decodeString(-3335863579811480302L), st.id);
                    reply.putBoolean(StringDecoder.decodeString(-3335863678595728110L), st.ready);
                    reply.putLong(StringDecoder.decodeString(-3335863811739714286L), st.modified);
                    reply.putString(StringDecoder.decodeString(-3335863953473635054L), st.version);
                    reply.putString(StringDecoder.decodeString(-3335864099502523118L), st.kind != null ? st.kind.name() : null);
                    reply.putLong(StringDecoder.decodeString(-3335864254121345774L), st.updated);
                    reply.putLong(StringDecoder.decodeString(-3335864404445201134L), st.count);
                    sendReply(msg, reply);
                    break;
                }
                case 101: {
                    String filename = req.getString(StringDecoder.decodeString(-3335878530592637678L));
                    String sourceName = req.getString(StringDecoder.decodeString(-3335878625081918190L));
                    // Missing longs default to -1 for the first and 0 for the other two; missing
                    // strings fall back to decoded defaults. Only the id of the registered record
                    // is kept from the result.
                    long recordId = PackStatusProvider.INSTANCE.register(getApplicationContext(),
                            filename == null ? StringDecoder.decodeString(-3335878620786950894L) : filename,
                            sourceName == null ? StringDecoder.decodeString(-3335878741046035182L) : sourceName,
                            req.getLong(StringDecoder.decodeString(-3335878745341002478L), -1L),
                            req.getLong(StringDecoder.decodeString(-3335878865600086766L), 0L),
                            req.getLong(StringDecoder.decodeString(-3335879015923942126L), 0L)).id;
                    // The id is saved before the refresh and before any reply goes out, so if the
                    // refresh throws, the saved id stays while the caller receives an error
                    // instead of the id.
                    RecordSettings.saveLastId(getApplicationContext(), recordId);
                    String action = req.getString(StringDecoder.decodeString(-3335879398176031470L));
                    // A null from refreshState means nothing is attached, and the reply still
                    // carries the record id.
                    final TextStyle2 state2 = CacheStore2.refreshState(CacheStore2.INSTANCE, getApplicationContext(),
                            action == null ? StringDecoder.decodeString(-3335879514140148462L) : action);
                    if (state2 != null) {
                        CommandExtras.attachTextStyle(getApplicationContext(), state2);
                    }
                    Bundle reply = new Bundle();
                    reply.putLong(StringDecoder.decodeString(-3335879634399232750L), recordId);
                    sendReply(msg, reply);
                    break;
                }
                case 102: {
                    String sourceName = req.getString(StringDecoder.decodeString(-3335879849147597550L));
                    final PackStatus st = PackStatusProvider.INSTANCE.getStatusFor(getApplicationContext(),
                            sourceName == null ? StringDecoder.decodeString(-3335879939341910766L) : sourceName);
                    // The id is read once, so the saved last id, the refresh key and the reply all
                    // use the same value.
                    final long idValue = st.id;
                    RecordSettings.saveLastId(getApplicationContext(), idValue);
                    // The refresh key is a decoded prefix followed by the id in decimal, e.g. id
                    // 42 gives that prefix followed by 42.
                    final TextStyle2 state2 = CacheStore2.refreshState(CacheStore2.INSTANCE,
                            getApplicationContext(), StringDecoder.decodeString(-3335880175565112046L) + idValue);
                    if (state2 != null) {
                        CommandExtras.attachTextStyle(getApplicationContext(), state2);
                    }
                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335863489617167086L), st.name);
                    reply.putLong(StringDecoder.decodeString(-3335863579811480302L), idValue);
                    reply.putBoolean(StringDecoder.decodeString(-3335863678595728110L), st.ready);
                    reply.putLong(StringDecoder.decodeString(-3335863811739714286L), st.modified);
                    reply.putString(StringDecoder.decodeString(-3335863953473635054L), st.version);
                    reply.putString(StringDecoder.decodeString(-3335864099502523118L), st.kind != null ? st.kind.name() : null);
                    reply.putLong(StringDecoder.decodeString(-3335864254121345774L), st.updated);
                    reply.putLong(StringDecoder.decodeString(-3335864404445201134L), st.count);
                    sendReply(msg, reply);
                    break;
                }
                case 103: {
                    String filename = req.getString(StringDecoder.decodeString(-3335881549954646766L));
                    // Same flow as case 101 without a source name, using registerWithOptions and
                    // its own keys.
                    long recordId = PackStatusProvider.INSTANCE.registerWithOptions(getApplicationContext(),
                            filename == null ? StringDecoder.decodeString(-3335881665918763758L) : filename,
                            req.getLong(StringDecoder.decodeString(-3335881670213731054L), -1L),
                            req.getLong(StringDecoder.decodeString(-3335881790472815342L), 0L),
                            req.getLong(StringDecoder.decodeString(-3335881940796670702L), 0L)).id;
                    RecordSettings.saveLastId(getApplicationContext(), recordId);
                    String action = req.getString(StringDecoder.decodeString(-3335882323048760046L));
                    final TextStyle2 state2 = CacheStore2.refreshState(CacheStore2.INSTANCE, getApplicationContext(),
                            action == null ? StringDecoder.decodeString(-3335882439012877038L) : action);
                    if (state2 != null) {
                        CommandExtras.attachTextStyle(getApplicationContext(), state2);
                    }
                    Bundle reply = new Bundle();
                    reply.putLong(StringDecoder.decodeString(-3335882559271961326L), recordId);
                    sendReply(msg, reply);
                    break;
                }
                case 400: {
                    String packTypeName = req.getString(StringDecoder.decodeString(-3335893605927846638L));
                    if (packTypeName == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335893721891963630L).toString());
                    // valueOf throws IllegalArgumentException for a name that is not a PackType
                    // constant, and the outer catch turns that into an error reply.
                    PackType packType = PackType.valueOf(packTypeName);

                    PackRequest resolved = PackResolver.resolve(getApplicationContext(), packType);

                    Bundle reply = new Bundle();
                    // When nothing resolves, the reply holds only the success flag and the request
                    // id, so callers must read missing keys as no result.
                    if (resolved != null) {
                        reply.putString(StringDecoder.decodeString(-3335893945230263022L), json.encode(PackRequest.Companion.serializer(), resolved));
                        reply.putLong(StringDecoder.decodeString(-3335894026834641646L), resolved.meta.id);
                    }
                    sendReply(msg, reply);
                    break;
                }
                case 401: {
                    String encoded = req.getString(StringDecoder.decodeString(-3335894125618889454L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335894207223268078L).toString());
                    // Malformed JSON makes decode throw and ends in the error path; the reply
                    // echoes what the resolver returned, not the decoded input.
                    PackRequest liteReq = (PackRequest) json.decode(PackRequest.Companion.serializer(), encoded);

                    PackRequest resolvedLite = PackResolver.resolveRequest(getApplicationContext(), liteReq);

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335894430561567470L), json.encode(PackRequest.Companion.serializer(), resolvedLite));
                    reply.putLong(StringDecoder.decodeString(-3335894512165946094L), resolvedLite.meta.id);
                    sendReply(msg, reply);
                    break;
                }
                case 200: {
                    List packs = ResourcePackCache.listEntries(getApplicationContext());
                    Bundle reply = new Bundle();
                    // The whole list from listEntries is encoded as one JSON array string under a
                    // single key.
                    reply.putString(StringDecoder.decodeString(-3335882774020326126L), json.encode(SerializerUtils.listSerializer(TrackRecord.Companion.serializer()), packs));
                    sendReply(msg, reply);
                    break;
                }
                case 201: {
                    String encoded = req.getString(StringDecoder.decodeString(-3335883276531499758L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335883358135878382L).toString());
                    PackInfo info = (PackInfo) json.decode(PackInfo.Companion.serializer(), encoded);
                    // Reading ParcelFileDescriptor values from req relies on the class loader set
                    // on it above.
                    Parcelable fileParcel = req.getParcelable(StringDecoder.decodeString(-3335883465510060782L));
                    if (fileParcel == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335883559999341294L).toString());
                    ParcelFileDescriptor file = (ParcelFileDescriptor) fileParcel;
                    Parcelable rootParcel = req.getParcelable(StringDecoder.decodeString(-3335883667373523694L));
                    if (rootParcel == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335883766157771502L).toString());
                    ParcelFileDescriptor rootFd = (ParcelFileDescriptor) rootParcel;

                    // Both descriptors are closed once the pack has been stored
                    TrackRecord snapshot;
                    // Try-with-resources on existing variables closes rootFd first and then file,
                    // whether acquire returns a record, returns null or throws.
                    try (file; rootFd) {
                        String action = req.getString(StringDecoder.decodeString(-3335883989496070894L));
                        snapshot = ResourcePackCache.acquire(getApplicationContext(), info, file, rootFd,
                                action == null ? StringDecoder.decodeString(-3335884105460187886L) : action);
                    }
                    Bundle reply = new Bundle();
                    // A null snapshot still counts as success; then only the current cache size is
                    // returned, read after acquire has run.
                    if (snapshot != null) {
                        reply.putString(StringDecoder.decodeString(-3335884109755155182L), json.encode(TrackRecord.Companion.serializer(), snapshot));
                        reply.putLong(StringDecoder.decodeString(-3335884191359533806L), snapshot.offsetMs);
                    } else {
                        reply.putLong(StringDecoder.decodeString(-3335884290143781614L), ResourcePackCache.getSnapshot(ResourcePackCache.INSTANCE, getApplicationContext()).size);
                    }
                    sendReply(msg, reply);
                    break;
                }
                case 202: {
                    String filePath = req.getString(StringDecoder.decodeString(-3335884620856263406L));
                    if (filePath == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335884736820380398L).toString());
                    // verify defaults to false when the key is absent.
                    boolean verify = req.getBoolean(StringDecoder.decodeString(-3335884844194562798L), false);

                    ParcelFileDescriptor pfd = ResourcePackCache.openFile(getApplicationContext(), filePath, verify);
                    try {
                        Bundle reply = new Bundle();
                        // The descriptor is written into the reply and closed locally in finally
                        // after sendReply returns, also when the request had no replyTo and
                        // nothing was sent.
                        reply.putParcelable(StringDecoder.decodeString(-3335884938683843310L), pfd);
                        sendReply(msg, reply);
                    } finally {
                        pfd.close();
                    }
                    break;
                }
                case 203: {
                    String encoded = req.getString(StringDecoder.decodeString(-3335887764772324078L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335887846376702702L).toString());
                    PackInfo info = (PackInfo) json.decode(PackInfo.Companion.serializer(), encoded);
                    String action = req.getString(StringDecoder.decodeString(-3335888069715002094L));

                    TrackRecord recordSnap = ResourcePackCache.findRecord(getApplicationContext(), info,
                            action == null ? StringDecoder.decodeString(-3335888185679119086L) : action);
                    Bundle reply = new Bundle();
                    if (recordSnap != null) {
                        reply.putString(StringDecoder.decodeString(-3335888189974086382L), json.encode(TrackRecord.Companion.serializer(), recordSnap));
                        reply.putLong(StringDecoder.decodeString(-3335888271578465006L), recordSnap.offsetMs);
                    }
                    sendReply(msg, reply);
                    break;
                }
                case 204: {
                    String packName = req.getString(StringDecoder.decodeString(-3335888486326829806L));
                    if (packName == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335888576521143022L).toString());
                    String action = req.getString(StringDecoder.decodeString(-3335888683895325422L));
                    ResourcePackCache.removeEntry(getApplicationContext(), packName,
                            action == null ? StringDecoder.decodeString(-3335888799859442414L) : action);

                    Bundle reply = new Bundle();
                    // The reply always reports true together with the cache size read after the
                    // removal; removeEntry yields no result of its own here.
                    reply.putBoolean(StringDecoder.decodeString(-3335888804154409710L), true);
                    reply.putLong(StringDecoder.decodeString(-3335888898643690222L), ResourcePackCache.getSnapshot(ResourcePackCache.INSTANCE, getApplicationContext()).size);
                    sendReply(msg, reply);
                    break;
                }
                case 205: {
                    // An absent limit is passed on as 0.
                    final long maxBytes = req.getLong(StringDecoder.decodeString(-3335882971588821742L), 0L);
                    final CacheSnapshot snap = ResourcePackCache.loadSnapshot(getApplicationContext(), maxBytes);
                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335883096142873326L), json.encode(CacheSnapshot.Companion.serializer(), snap));
                    // The snapshot's version is also sent as a plain long next to the JSON.
                    reply.putLong(StringDecoder.decodeString(-3335883177747251950L), snap.version);
                    sendReply(msg, reply);
                    break;
                }
                case 300: {
                    Bundle reply = new Bundle();
                    // The list from readEntries is encoded as one JSON array string.
                    reply.putString(StringDecoder.decodeString(-3335889113392055022L), json.encode(SerializerUtils.listSerializer(SessionInfo2.Companion.serializer()), EntryStore.readEntries(getApplicationContext())));
                    sendReply(msg, reply);
                    break;
                }
                case 301: {
                    String encoded = req.getString(StringDecoder.decodeString(-3335889310960550638L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335889392564929262L).toString());
                    final SessionInfo2 wtEntry = (SessionInfo2) json.decode(SessionInfo2.Companion.serializer(), encoded);
                    // The reply carries the list that writeEntries returns rather than the single
                    // entry that was sent.
                    final ArrayList entries = EntryStore.writeEntries(getApplicationContext(), wtEntry);

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335870606377976558L), json.encode(SerializerUtils.listSerializer(SessionInfo2.Companion.serializer()), entries));
                    sendReply(msg, reply);
                    break;
                }
                case 302: {
                    final String url = req.getString(StringDecoder.decodeString(-3335889813471724270L));
                    if (url == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335889942320743150L).toString());
                    // Entries are removed by url, and the list removeEntries returns is sent back
                    // under its own key.
                    final ArrayList entries = EntryStore.removeEntries(getApplicationContext(), url);
                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335890049694925550L), json.encode(SerializerUtils.listSerializer(SessionInfo2.Companion.serializer()), entries));
                    sendReply(msg, reply);
                    break;
                }
                case 310: {
                    final BookSnapshot book = BookStore.snapshot(getApplicationContext());
                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335873780358808302L), json.encode(SerializerUtils.listSerializer(Named.Companion.serializer()), book.getEntries()));
                    // The cache entry comes from loadCacheEntry, separately from the snapshot
                    // whose entries, offsets and title fill the other keys.
                    reply.putString(StringDecoder.decodeString(-3335872977199923950L), json.encode(CacheEntry6.Companion.serializer(), BookStore.loadCacheEntry(getApplicationContext())));
                    reply.putLong(StringDecoder.decodeString(-3335890590860804846L), book.startOffset);
                    reply.putLong(StringDecoder.decodeString(-3335873127523779310L), book.endOffset);
                    reply.putString(StringDecoder.decodeString(-3335873333682209518L), book.title);
                    sendReply(msg, reply);
                    break;
                }
                case 311: {
                    String encoded = req.getString(StringDecoder.decodeString(-3335890912983352046L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335890994587730670L).toString());
                    final Named obj = (Named) json.decode(Named.Companion.serializer(), encoded);
                    String filename = req.getString(StringDecoder.decodeString(-3335891217926030062L));
                    List foundEntries = BookStore.findNamed(getApplicationContext(), obj,
                            filename == null ? StringDecoder.decodeString(-3335891333890147054L) : filename);

                    // The snapshot is read after findNamed, so offsets and title reflect state
                    // once the lookup has run; ClockActions.record then gets that start offset and
                    // title before the reply is sent.
                    BookSnapshot book = BookStore.snapshot(getApplicationContext());
                    String bookTitle = book.title;
                    long bookStart = book.startOffset;

                    ClockActions.record(getApplicationContext(), bookStart, bookTitle);

                    Bundle reply = new Bundle();
                    // Unlike case 310, the list sent is the lookup result, not the snapshot's
                    // entries.
                    reply.putString(StringDecoder.decodeString(-3335873780358808302L), json.encode(SerializerUtils.listSerializer(Named.Companion.serializer()), foundEntries));
                    reply.putString(StringDecoder.decodeString(-3335872977199923950L), json.encode(CacheEntry6.Companion.serializer(), BookStore.loadCacheEntry(getApplicationContext())));
                    reply.putLong(StringDecoder.decodeString(-3335891913710732014L), bookStart);
                    reply.putLong(StringDecoder.decodeString(-3335873127523779310L), book.endOffset);
                    reply.putString(StringDecoder.decodeString(-3335873333682209518L), bookTitle);
                    sendReply(msg, reply);
                    break;
                }
                case 312: {
                    final String named = req.getString(StringDecoder.decodeString(-3335892351797396206L));
                    if (named == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335892480646415086L).toString());
                    String filename = req.getString(StringDecoder.decodeString(-3335892588020597486L));
                    // Same flow as case 311, but the lookup takes a plain name string instead of a
                    // decoded Named.
                    final List foundEntries = BookStore.findByName(getApplicationContext(), named,
                            filename == null ? StringDecoder.decodeString(-3335892703984714478L) : filename);

                    BookSnapshot book = BookStore.snapshot(getApplicationContext());
                    String bookTitle = book.title;
                    long bookStart = book.startOffset;

                    ClockActions.record(getApplicationContext(), bookStart, bookTitle);

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335873780358808302L), json.encode(SerializerUtils.listSerializer(Named.Companion.serializer()), foundEntries));
                    reply.putString(StringDecoder.decodeString(-3335872977199923950L), json.encode(CacheEntry6.Companion.serializer(), BookStore.loadCacheEntry(getApplicationContext())));
                    reply.putLong(StringDecoder.decodeString(-3335893283805299438L), bookStart);
                    reply.putLong(StringDecoder.decodeString(-3335873127523779310L), book.endOffset);
                    reply.putString(StringDecoder.decodeString(-3335873333682209518L), bookTitle);
                    sendReply(msg, reply);
                    break;
                }
                case 500: {
                    String requested = req.getString(StringDecoder.decodeString(-3335885037468091118L));
                    String normalized = null;
                    if (requested != null) {
                        // A key that fails KEY_PATTERN is dropped, so a bad key and a missing key
                        // get the same error.
                        if (!Validator.KEY_PATTERN.matches(requested)) {
                            requested = null;
                        }
                        if (requested != null) {
                            normalized = requested.toLowerCase(Locale.ROOT);
                        }
                    }
                    if (normalized == null) {
                        sendError(msg, StringDecoder.decodeString(-3335885127662404334L));
                        break;
                    }
                    ParcelFileDescriptor pfd = ThumbnailCache.openThumbnailDescriptor(getApplicationContext(), normalized);
                    // A missing thumbnail gets its own error code, different from the invalid-key
                    // error.
                    if (pfd == null) {
                        sendError(msg, StringDecoder.decodeString(-3335885368180572910L));
                        break;
                    }
                    try {
                        Bundle reply = new Bundle();
                        reply.putParcelable(StringDecoder.decodeString(-3335867325022962414L), pfd);
                        sendReply(msg, reply);
                    } finally {
                        pfd.close();
                    }
                    break;
                }
                case 501: {
                    // Unlike cases 101 to 103, this only reads the stored state and answers with
                    // an error when there is none.
                    final TextStyle2 state2 = CacheStore2.INSTANCE.readState(getApplicationContext());
                    if (state2 == null) {
                        sendError(msg, StringDecoder.decodeString(-3335885711777956590L));
                        break;
                    }
                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335885823447106286L), json.encode(TextStyle2.Companion.serializer(), state2));
                    reply.putLong(StringDecoder.decodeString(-3335885905051484910L), state2.getLetterSpacing());
                    sendReply(msg, reply);
                    break;
                }
                case 502: {
                    // Only callers whose packages match one of the two names in resolveCallerKind
                    // may write here; the own uid gets null there and is refused as well.
                    Cancelable kind = resolveCallerKind(msg.sendingUid);
                    if (kind == null) {
                        sendError(msg, StringDecoder.decodeString(-3335886003835732718L));
                        break;
                    }
                    String encoded = req.getString(StringDecoder.decodeString(-3335886102619980526L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335886184224359150L).toString());
                    EventRecord event = (EventRecord) json.decode(EventRecord.Companion.serializer(), encoded);

                    // The stored record carries the caller's kind instead of what the caller sent
                    final EventRecord filtered = CacheStore2.saveRecord(getApplicationContext(),
                            EventRecord.copy(event, kind.value, null, 0L, null, null, 126));

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335886407562658542L), json.encode(EventRecord.Companion.serializer(), filtered));
                    // The reply returns the record that saveRecord produced, with its timestamp
                    // also sent as a separate long.
                    reply.putLong(StringDecoder.decodeString(-3335886489167037166L), filtered.getTimestamp());
                    sendReply(msg, reply);
                    break;
                }
                case 503: {
                    // Reading all records is limited to the app's own uid; other callers that
                    // passed isUidAllowed still get an error.
                    if (msg.sendingUid != getApplicationInfo().uid) {
                        sendError(msg, StringDecoder.decodeString(-3335886587951284974L));
                        break;
                    }
                    ArrayList filtered = CacheStore2.loadAllRecords(getApplicationContext());

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335886802699649774L), json.encode(SerializerUtils.listSerializer(EventRecord.Companion.serializer()), filtered));
                    sendReply(msg, reply);
                    break;
                }
                case 504: {
                    Cancelable kind = resolveCallerKind(msg.sendingUid);
                    if (kind == null) {
                        sendError(msg, StringDecoder.decodeString(-3335886884304028398L));
                        break;
                    }

                    String encoded = req.getString(StringDecoder.decodeString(-3335886983088276206L));
                    if (encoded == null)
                        throw new IllegalArgumentException(StringDecoder.decodeString(-3335887064692654830L).toString());
                    CacheEntry entry = (CacheEntry) json.decode(CacheEntry.Companion.serializer(), encoded);
                    // The stored entry carries the caller's kind instead of what the caller sent
                    final CacheEntry filtered = CacheStore2.mergeAndSave(getApplicationContext(), CacheEntry.copy(entry, kind.value, 0L, 0L, null,
                            null, null, 254));

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335887288030954222L), json.encode(CacheEntry.Companion.serializer(), filtered));
                    reply.putLong(StringDecoder.decodeString(-3335887369635332846L), filtered.getTimestamp());
                    sendReply(msg, reply);
                    break;
                }
                case 505: {
                    // Same own-uid-only rule as case 503.
                    if (msg.sendingUid != getApplicationInfo().uid) {
                        sendError(msg, StringDecoder.decodeString(-3335887468419580654L));
                        break;
                    }

                    Bundle reply = new Bundle();
                    reply.putString(StringDecoder.decodeString(-3335887567203828462L), json.encode(SerializerUtils.listSerializer(CacheEntry.Companion.serializer()), CacheStore2.loadAllEntries(getApplicationContext())));
                    sendReply(msg, reply);
                    break;
                }
                default:
                    // An unknown what code gets an error reply rather than an exception, so the
                    // error path after the switch does not fire for it.
                    sendError(msg, StringDecoder.decodeString(-3335894610950193902L));
                    break;
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultFactory.failure(e);
        }
        // result is Unit on success and a failure only when something was thrown inside the
        // switch.
        final Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            String tag = StringDecoder.decodeString(-3335894679669670638L);
            // The log names the what code and only the simple class name of the exception.
            String text = StringDecoder.decodeString(-3335894778453918446L) + msg.what
                    + StringDecoder.decodeString(-3335894920187839214L) + error.getClass().getSimpleName();
            Logger.logWarning(tag, text);
            // If a case had already sent its reply before throwing, e.g. when pfd.close fails in
            // case 202 or 500, the caller receives this error as well for the same request.
            sendError(msg, errorCodeFor(error));
        }
    }

    public static void sendReply(final Message request, final Bundle reply) {
        // The reply bundle passed in is changed in place: the success flag and the request id are
        // added before sending.
        reply.putBoolean(StringDecoder.decodeString(-3335895160706007790L), true);
        String requestIdKey = StringDecoder.decodeString(-3335895233720451822L);
        Bundle data = request.getData();
        Object result = null;
        // The request id comes from the original message data, not the copied req, and is null
        // when the message had no data.
        reply.putString(requestIdKey, data != null ? data.getString(StringDecoder.decodeString(-3335895341094634222L)) : null);
        try {
            final Messenger replyTo = request.replyTo;
            if (replyTo != null) {
                // Message.obtain takes a pooled message with what 900 and no target handler;
                // success and error replies share this code and differ only in the flag.
                Message message = Message.obtain(null, 900);
                message.setData(reply);
                // Without a replyTo nothing is sent; a send failure, for example to a client whose
                // process has died, is logged and never rethrown.
                replyTo.send(message);
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        final Throwable t = Results.exceptionOrNull(result);
        if (t != null) {
            Logger logger = Logger.INSTANCE;
            String tag = StringDecoder.decodeString(-3335895448468816622L);
            LogHelpers.logFailure(t, StringDecoder.decodeString(-3335895547253064430L), logger, tag);
        }
    }

    /**
     * Builds its own bundle, so unlike sendReply it needs no reply from the caller; failures while
     * sending are caught and logged, which matters because handleRequest calls it from its error
     * path.
     */
    public static void sendError(final Message request, final String code) {
        Object result;
        try {
            final Messenger replyTo = request.replyTo;
            String requestId = null;
            result = null;
            if (replyTo != null) {
                Message message = Message.obtain(null, 900);
                final Bundle reply = new Bundle();
                reply.putBoolean(StringDecoder.decodeString(-3335895701871887086L), false);
                // The error code, which for unexpected exceptions comes from LogHelpers.describe,
                // is passed through StringUtils.truncate with 120 before sending.
                reply.putString(StringDecoder.decodeString(-3335895774886331118L), StringUtils.truncate(120, code));
                String requestIdKey = StringDecoder.decodeString(-3335895860785677038L);
                Bundle data = request.getData();
                if (data != null) {
                    // The request id is read with the same key sendReply uses, so a caller can
                    // match either kind of reply to its request.
                    requestId = data.getString(StringDecoder.decodeString(-3335895341094634222L));
                }
                reply.putString(requestIdKey, requestId);
                message.setData(reply);
                replyTo.send(message);
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        final Throwable t = Results.exceptionOrNull(result);
        if (t != null) {
            Logger logger = Logger.INSTANCE;
            String tag = StringDecoder.decodeString(-3335896075534041838L);
            LogHelpers.logFailure(t, StringDecoder.decodeString(-3335896174318289646L), logger, tag);
        }
    }

    /**
     * Two exception types map to fixed codes; every other throwable, including the
     * IllegalArgumentException thrown for missing keys, is described by LogHelpers.describe.
     */
    public static String errorCodeFor(Throwable error) {
        if (error instanceof ScanStateException) return StringDecoder.decodeString(-3335896419131425518L);
        if (error instanceof ScanCancelledException) return StringDecoder.decodeString(-3335896496440836846L);
        return LogHelpers.describe(error, -3335896586635150062L);
    }
}
