/*
 * Sends numbered requests as Bundles to a bridge service and turns the Bundle replies into typed
 * results. Each request method packs its arguments into a Bundle, encoding structured values as
 * JSON through the shared codec, and passes it with a request code to sendWithRetry. For each
 * attempt, sendWithRetry binds to the service and waits up to four seconds for a reply that
 * arrives through a Messenger on a fresh HandlerThread. It then releases the binding and may
 * retry, depending on the code and the error text. Callers parse a successful reply, and any parse
 * exception becomes an ErrorBox carrying a described message.
 */
package unnamed;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import dev.pelrivio.runtime.bridge.PelrivioSharedDataBridgeService;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All members except getResults and getStatus are static, and INSTANCE is the only instance the
 * class creates; the two instance methods only route a command with no arguments through
 * sendCommand.
 */
public final class BridgeClient {
    public static final BridgeClient INSTANCE;
    /**
     * One codec is shared by every encode and decode in the class, so the request JSON and the
     * reply JSON are read and written with the same settings.
     */
    public static final JsonCodec json;
    /**
     * Request codes that get the multi-attempt schedule in sendWithRetry; every other code gets
     * exactly one attempt. requestStatus (102) and sendQuery (301) use codes not in this set, so
     * they are tried once.
     */
    public static final Set<Integer> knownCodes;
    /**
     * Delays in milliseconds, indexed by attempt number. Attempt 0 never sleeps, so the first
     * entry is never used as a pause: a known code makes at most three attempts, the second after
     * 250 ms and the third after 750 ms.
     */
    public static final long[] retryDelays;

    static {
        StringDecoder.decodeString(-3335876657986896622L);
        INSTANCE = new BridgeClient();
        json = JsonFactory.create(new DispatchFunction(15));
        knownCodes = ArrayUtils.toSet(new Integer[]{100, 101, 103, 200, 205, 201, 203, 204, 500, 501, 502, 503, 504, 505, 300, 310, 311, 312, 400, 401});
        long[] jArr = new long[3];
        jArr[0] = 0;
        jArr[1] = 250;
        jArr[2] = 750;
        retryDelays = jArr;
    }

    /**
     * Builds an EntryInfo from a reply bundle. Missing longs read as 0 and the missing boolean as
     * false. A result-code name that is absent or not a PackType constant gives null instead of
     * an exception.
     */
    public static final EntryInfo readStatus(Bundle bundle) {
        String string = bundle.getString(StringDecoder.decodeString(-3335863489617167086L));
        long j = bundle.getLong(StringDecoder.decodeString(-3335863579811480302L), 0);
        boolean z = bundle.getBoolean(StringDecoder.decodeString(-3335863678595728110L), false);
        long j2 = bundle.getLong(StringDecoder.decodeString(-3335863811739714286L), 0);
        String string2 = bundle.getString(StringDecoder.decodeString(-3335863953473635054L));
        String string3 = bundle.getString(StringDecoder.decodeString(-3335864099502523118L));
        // Stays null when the reply has no result-code name; the caught valueOf exception is
        // wrapped in Failure and then discarded rather than rethrown.
        PackType resultCode = null;
        if (string3 != null) {
            Object failure;
            try {
                failure = PackType.valueOf(string3);
            } catch (Throwable th) {
                failure = new Failure(th);
            }
            if (failure instanceof Failure) {
                failure = null;
            }
            resultCode = (PackType) failure;
        }
        // The two remaining longs are read inline and also default to 0. The constructor takes the
        // four longs first, then the result code, the two strings and finally the boolean.
        return new EntryInfo(j, j2, bundle.getLong(StringDecoder.decodeString(-3335864254121345774L), 0), bundle.getLong(StringDecoder.decodeString(-3335864404445201134L), 0), resultCode, string, string2, z);
    }

    /**
     * Sends a Named value, encoded as JSON, together with a label under request code 311, which is
     * in knownCodes and so may be tried three times. The reply is parsed by readResult.
     */
    public static final ResultWrapper2 sendPayload(Context context, Named named, String str) {
        String str2;
        StringDecoder.decodeString(-3335871495436206830L);
        StringDecoder.decodeString(-3335871529795945198L);
        StringDecoder.decodeString(-3335871555565748974L);
        // The label is passed through StringUtils.trim and then StringUtils.truncate with 128
        // before it is sent.
        String truncate = StringUtils.truncate(128, StringUtils.trim(str).toString());
        if (StringUtils.isEmpty(truncate)) {
            // An empty label is replaced by SerialUtils.randomId, so the service is not sent an
            // empty label.
            truncate = SerialUtils.randomId(-3335871607105356526L);
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decodeString(-3335890912983352046L), json.encode(Named.Companion.serializer(), named));
        bundle.putString(StringDecoder.decodeString(-3335891217926030062L), truncate);
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 311, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            // Parsing runs inside try so that a malformed reply becomes an ErrorBox built by
            // describeError instead of an exception thrown to the caller; on success the service's
            // message is kept in the new SuccessBox.
            try {
                result = readResult((Bundle) ((SuccessBox) sendWithRetry).value);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str2 = SerialUtils.describeError(exceptionOrNull, -3335871864803394286L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            // A ResultWrapper2 that is neither box goes to Logger3.logUnreachable, and the method
            // returns null.
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str2);
    }

    /**
     * Publishes only the first value offered: compareAndSet from null succeeds once, and only that
     * call counts the latch down and wakes the waiter. A later value is never stored. After a
     * failed compareAndSet the slot is non-null, so the loop exits.
     */
    public static final void offerResult(AtomicReference result, CountDownLatch countDownLatch, ResultWrapper2 value) {
        do {
            if (result.compareAndSet(null, value)) {
                countDownLatch.countDown();
                return;
            }
        } while (result.get() == null);
    }

    /**
     * Reads one of two reply layouts. It prefers a CacheEntry6 encoded as JSON under a single key;
     * if that key is absent or empty, or the JSON fails to decode, it builds the entry from
     * separate Bundle fields instead.
     */
    public static final CacheEntry6 readResult(Bundle bundle) {
        String string = bundle.getString(StringDecoder.decodeString(-3335872977199923950L));
        if (string == null) {
            string = StringDecoder.decodeString(-3335873123228812014L);
        }
        if (!StringUtils.isEmpty(string)) {
            Object failure;
            try {
                failure = (CacheEntry6) json.decode(CacheEntry6.Companion.serializer(), string);
            } catch (Throwable th) {
                failure = new Failure(th);
            }
            CacheEntry6 cacheEntry6 = (CacheEntry6) (failure instanceof Failure ? null : failure);
            if (cacheEntry6 != null) {
                // The merged values take the larger of the JSON value and the separate Bundle
                // long. For example, a JSON duration of 0 with a Bundle value of 900 gives 900,
                // and a JSON duration of 1200 with 900 gives 1200.
                long timestamp = Math.max(cacheEntry6.timestamp, bundle.getLong(StringDecoder.decodeString(-3335873127523779310L), 0));
                long duration = Math.max(cacheEntry6.duration, bundle.getLong(StringDecoder.decodeString(-3335873226308027118L), 0));
                String name = cacheEntry6.name;
                // An empty name in the JSON falls back to the Bundle's name string, and then to a
                // fixed default when that is absent.
                if (StringUtils.isEmpty(name)) {
                    String storedName = bundle.getString(StringDecoder.decodeString(-3335873333682209518L));
                    name = storedName == null ? StringDecoder.decodeString(-3335873449646326510L) : storedName;
                }
                return CacheEntry6.copy(cacheEntry6, 0, timestamp, duration, name, null, null, 49);
            }
        }
        // Fallback path. A decode failure here is not caught, so it propagates to the caller's try
        // block and becomes an ErrorBox there.
        long j = bundle.getLong(StringDecoder.decodeString(-3335873453941293806L), 0);
        long j2 = bundle.getLong(StringDecoder.decodeString(-3335873552725541614L), 0);
        String string2 = bundle.getString(StringDecoder.decodeString(-3335873660099724014L));
        if (string2 == null) {
            string2 = StringDecoder.decodeString(-3335873776063841006L);
        }
        ListSerializer list = SerializerUtils.listSerializer(Named.Companion.serializer());
        String string3 = bundle.getString(StringDecoder.decodeString(-3335873780358808302L));
        if (string3 == null) {
            string3 = StringDecoder.decodeString(-3335873861963186926L);
        }
        // An absent or empty list field is replaced by a fixed default string before it is decoded
        // into a list of Named.
        return new CacheEntry6(j, j2, string2, (List) json.decode(list, StringUtils.isEmpty(string3) ? StringDecoder.decodeString(-3335873866258154222L) : string3), 33);
    }

    /**
     * Sends an empty Bundle with the given code. The bridgeClient argument is only null-checked,
     * and getResults and getStatus pass this to it.
     */
    public static final ResultWrapper2 sendCommand(BridgeClient bridgeClient, Context context, int i) {
        Bundle bundle = new Bundle();
        Objects.requireNonNull(bridgeClient);
        return sendWithRetry(context, i, bundle);
    }

    /**
     * Idempotent: the compareAndSet lets only the first call unbind and quit the thread. Unbinding
     * happens only when flagState shows the bind succeeded, because Context.unbindService rejects
     * a connection that was never bound. Any Throwable from unbinding is swallowed so that the
     * HandlerThread still quits.
     */
    public static final void releaseConnection(AtomicBoolean atomicBoolean, FlagState flagState, HandlerThread handlerThread, Context context, ValueBox valueBox) {
        if (atomicBoolean.compareAndSet(false, true)) {
            if (flagState.value) {
                try {
                    Object obj = valueBox.value;
                    if (obj == null) {
                        ObjectUtils.requireNonNull(StringDecoder.decodeString(-3335876121115984622L));
                        throw null;
                    }
                    context.unbindService((ServiceConnection) obj);
                } catch (Throwable unused) {
                }
            }
            // quitSafely lets messages already queued on the reply handler finish before the
            // looper stops.
            handlerThread.quitSafely();
        }
    }

    /**
     * Sends a single string under code 102 and parses the reply with readStatus. Because 102 is
     * not in knownCodes, there is only one attempt.
     */
    public static final ResultWrapper2 requestStatus(Context context, String str) {
        String str2;
        StringDecoder.decodeString(-3335863257688933102L);
        StringDecoder.decodeString(-3335863292048671470L);
        Objects.requireNonNull(str);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decodeString(-3335879849147597550L), str);
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 102, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            try {
                result = readStatus((Bundle) ((SuccessBox) sendWithRetry).value);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str2 = SerialUtils.describeError(exceptionOrNull, -3335863408012788462L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str2);
    }

    /**
     * Sends a SessionInfo2 as JSON under code 301, which gets one attempt, and decodes the reply
     * as a list of SessionInfo2. An absent or empty list string is replaced by a fixed default
     * before decoding.
     */
    public static final ResultWrapper2 sendQuery(Context context, SessionInfo2 sessionInfo2) {
        String str;
        StringDecoder.decodeString(-3335870464644055790L);
        StringDecoder.decodeString(-3335870499003794158L);
        Objects.requireNonNull(sessionInfo2);
        Bundle bundle = new Bundle();
        String decodeString = StringDecoder.decodeString(-3335889310960550638L);
        SerializerHolder9 companion = SessionInfo2.Companion;
        bundle.putString(decodeString, json.encode(companion.serializer(), sessionInfo2));
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 301, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            try {
                Bundle bundle2 = (Bundle) ((SuccessBox) sendWithRetry).value;
                ListSerializer list = SerializerUtils.listSerializer(companion.serializer());
                String string = bundle2.getString(StringDecoder.decodeString(-3335870606377976558L));
                if (string == null) {
                    string = StringDecoder.decodeString(-3335870687982355182L);
                }
                result = (List) json.decode(list, StringUtils.isEmpty(string) ? StringDecoder.decodeString(-3335870692277322478L) : string);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str = SerialUtils.describeError(exceptionOrNull, -3335870705162224366L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str);
    }

    /**
     * Runs the request, retrying when allowed. Each attempt copies the caller's Bundle, adds a new
     * request id, binds to the bridge service and blocks until the reply latch opens or four
     * seconds pass. Only InterruptedException is caught; any other exception from binding leaves
     * the method after the finally block has released the connection.
     */
    public static final ResultWrapper2 sendWithRetry(Context context, int i, Bundle bundle) {
        long[] jArr;
        // Returned if no attempt returns early. Each retryable error replaces it, so after three
        // failed attempts the caller receives the third attempt's error.
        ResultWrapper2 errorBox = new ErrorBox(StringDecoder.decodeString(-3335874639352267502L));
        // Only the known codes are retried, with the delays of retryDelays.
        if (knownCodes.contains(Integer.valueOf(i))) {
            jArr = retryDelays;
        } else {
            jArr = new long[]{0};
        }
        int length = jArr.length;
        int i3 = 0;
        int i4 = 0;
        while (i3 < length) {
            long j = jArr[i3];
            i3++;
            int i5 = i4 + 1;
            // i4 counts the attempts already made. For a known code the sleeps are therefore none,
            // then 250 ms, then 750 ms. With the single-entry array there is never a sleep.
            if (i4 > 0) {
                SystemClock.sleep(j);
            }
            // A fresh copy per attempt keeps the per-attempt request id out of the caller's Bundle
            // and gives each attempt its own id.
            Bundle bundle2 = new Bundle(bundle);
            Objects.requireNonNull(BridgeClient.INSTANCE);
            // The same context is later passed to releaseConnection, so the bind and the unbind
            // use one context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            String randomId = SerialUtils.randomId(-3335874686596907758L);
            // The same id is also given to BundleMessageHandler along with this attempt's result
            // slot and latch.
            bundle2.putString(StringDecoder.decodeString(-3335895341094634222L), randomId);
            // Sets the class loader used when reading ParcelFileDescriptor values, such as those
            // that uploadFiles puts in the Bundle.
            bundle2.setClassLoader(ParcelFileDescriptor.class.getClassLoader());
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            AtomicReference atomicReference = new AtomicReference(null);
            // Each attempt gets its own HandlerThread, so reply messages are handled off the
            // calling thread while that thread blocks on the latch.
            HandlerThread handlerThread = new HandlerThread(StringDecoder.decodeString(-3335874854100632302L));
            handlerThread.start();
            Messenger messenger = new Messenger(new Handler(handlerThread.getLooper(), new BundleMessageHandler(randomId, atomicReference, countDownLatch, 1)));
            FlagState flagState = new FlagState();
            ValueBox valueBox = new ValueBox();
            // ValueBox holds the one ServiceConnection, so binding, rebinding and unbinding all
            // use the same object. FlagState records for releaseConnection whether the bind
            // succeeded.
            valueBox.value = new ServiceCallback(atomicReference, countDownLatch, i, bundle2, messenger, 1);
            ResultWrapper2 resultWrapper2 = errorBox;
            try {
                Intent component = new Intent().setComponent(new ComponentName(StringDecoder.decodeString(-3335874931410043630L), PelrivioSharedDataBridgeService.class.getName()));
                StringDecoder.decodeString(-3335874978654683886L);
                Objects.requireNonNull(component);
                Object obj2 = valueBox.value;
                if (obj2 == null) {
                    ObjectUtils.requireNonNull(StringDecoder.decodeString(-3335875055964095214L));
                    throw null;
                }
                BindResult startOrBindService = SyncPolicy.startOrBindService(applicationContext, component, (ServiceConnection) obj2, false);
                String str = startOrBindService.message;
                // If binding failed for this reason, start the service first and bind again.
                if (!startOrBindService.bound && StringUtils.contains(str, StringDecoder.decodeString(-3335875103208735470L), false)) {
                    StartResult startServiceWithReport = SyncPolicy.startServiceWithReport(applicationContext, component);
                    if (startServiceWithReport.started) {
                        // A fixed 160 ms pause separates starting the service from the second
                        // bind.
                        SystemClock.sleep(160L);
                        Object obj3 = valueBox.value;
                        if (obj3 == null) {
                            ObjectUtils.requireNonNull(StringDecoder.decodeString(-3335875189108081390L));
                            throw null;
                        }
                        startOrBindService = SyncPolicy.startOrBindService(applicationContext, component, (ServiceConnection) obj3, false);
                    } else {
                        // If the start fails, the bind message and the start message are joined so
                        // that the final ErrorBox reports both.
                        startOrBindService = BindResult.withMessage(startOrBindService, str + StringDecoder.decodeString(-3335875236352721646L) + startServiceWithReport.message);
                    }
                }
                // This is recorded before waiting so that the finally block still unbinds if the
                // wait is interrupted.
                flagState.value = startOrBindService.bound;
                if (startOrBindService.bound) {
                    // Each attempt waits at most 4000 ms. A known code that times out every time
                    // blocks for about 3 × 4000 + 250 + 750 = 13,000 ms, plus 160 ms for each
                    // start-then-rebind.
                    if (countDownLatch.await(4000, TimeUnit.MILLISECONDS)) {
                        resultWrapper2 = (ResultWrapper2) atomicReference.get();
                        // The latch opened but no value was stored, which gets its own error
                        // message.
                        if (resultWrapper2 == null) {
                            resultWrapper2 = new ErrorBox(StringDecoder.decodeString(-3335875330842002158L));
                        }
                    } else {
                        resultWrapper2 = new ErrorBox(StringDecoder.decodeString(-3335875296482263790L));
                    }
                } else {
                    resultWrapper2 = new ErrorBox(startOrBindService.message);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that the caller can still see the interruption
                // after getting the error.
                Thread.currentThread().interrupt();
                resultWrapper2 = new ErrorBox(StringDecoder.decodeString(-3335875369496707822L));
            } finally {
                // Always runs, whatever the outcome of the attempt, so the binding and the
                // HandlerThread never outlive it.
                releaseConnection(atomicBoolean, flagState, handlerThread, applicationContext, valueBox);
            }
            // Every failed attempt is logged as a warning with the request code and the message,
            // including attempts that will be retried.
            if (resultWrapper2 instanceof ErrorBox) {
                FileLogger fileLogger = FileLogger.INSTANCE;
                String tag = StringDecoder.decodeString(-3335875421036315374L);
                StringBuilder sb = new StringBuilder();
                SerialUtils.appendIntOnly(-3335875519820563182L, sb, i);
                String message = sb.append(StringDecoder.decodeString(-3335875640079647470L))
                        .append(((ErrorBox) resultWrapper2).message).toString();
                Objects.requireNonNull(fileLogger);
                FileLogger.logWarning(tag, message);
            }
            if (resultWrapper2 instanceof SuccessBox) {
                return resultWrapper2;
            }
            if (!(resultWrapper2 instanceof ErrorBox)) {
                return resultWrapper2;
            }
            String str2 = ((ErrorBox) resultWrapper2).message;
            // Only these errors lead to another attempt.
            if (!StringMatcher.startsWith(str2, StringDecoder.decodeString(-3335875760338731758L), false)
                    && !StringMatcher.startsWith(str2, StringDecoder.decodeString(-3335875786108535534L), false)
                    && !ArrayUtils.toSet(new String[]{StringDecoder.decodeString(-3335875833353175790L), StringDecoder.decodeString(-3335875867712914158L), StringDecoder.decodeString(-3335875919252521710L), StringDecoder.decodeString(-3335875975087096558L), StringDecoder.decodeString(-3335876030921671406L)}).contains(str2)) {
                // Any other error is returned at once, and the remaining delays are skipped.
                return resultWrapper2;
            }
            // Keeps this error as the latest one and counts the attempt before the loop moves on.
            errorBox = resultWrapper2;
            i4 = i5;
        }
        return errorBox;
    }

    /**
     * Sends two strings and three longs under code 101. The body of the reply is ignored, and
     * success carries Unit; the try block can only fail on the cast of the reply to Bundle.
     */
    public static final ResultWrapper2 sendTimed(Context context, String str, String str2, long j, long j2, long j3) {
        String str3;
        SerialUtils.checkNotNullArgs(-3335862437350179566L, -3335862471709917934L, str);
        StringDecoder.decodeString(-3335862497479721710L);
        Objects.requireNonNull(str2);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decodeString(-3335878530592637678L), str);
        bundle.putString(StringDecoder.decodeString(-3335878625081918190L), str2);
        bundle.putLong(StringDecoder.decodeString(-3335878745341002478L), j);
        bundle.putLong(StringDecoder.decodeString(-3335878865600086766L), j2);
        bundle.putLong(StringDecoder.decodeString(-3335879015923942126L), j3);
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 101, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            try {
                Bundle response = (Bundle) ((SuccessBox) sendWithRetry).value;
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str3 = SerialUtils.describeError(exceptionOrNull, -3335863176084554478L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str3);
    }

    /**
     * Sends a string and a label under code 312. The label gets the same trim, truncate and
     * random-id fallback as in sendPayload, and the reply is parsed by readResult.
     */
    public static final ResultWrapper2 sendTagged(Context context, String str, String str2) {
        String str3;
        SerialUtils.checkNotNullArgs(-3335872268530320110L, -3335872302890058478L, str);
        StringDecoder.decodeString(-3335872337249796846L);
        String str4 = StringUtils.truncate(128, StringUtils.trim(str2).toString());
        if (StringUtils.isEmpty(str4)) {
            str4 = SerialUtils.randomId(-3335872388789404398L);
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decodeString(-3335892351797396206L), str);
        bundle.putString(StringDecoder.decodeString(-3335892588020597486L), str4);
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 312, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            try {
                result = readResult((Bundle) ((SuccessBox) sendWithRetry).value);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str3 = SerialUtils.describeError(exceptionOrNull, -3335872693732082414L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str3);
    }

    /**
     * Sends a PackInfo as JSON with two ParcelFileDescriptors and a string under code 201, which
     * may be tried three times. Each attempt copies the Bundle, so every retry sends the same
     * descriptors. They are not closed here and stay with the caller.
     */
    public static final ResultWrapper2 uploadFiles(Context context, PackInfo packInfo, ParcelFileDescriptor parcelFileDescriptor, ParcelFileDescriptor parcelFileDescriptor2, String str) {
        String str2;
        StringDecoder.decodeString(-3335865813194474222L);
        StringDecoder.decodeString(-3335865847554212590L);
        Objects.requireNonNull(packInfo);
        StringDecoder.decodeString(-3335865894798852846L);
        StringDecoder.decodeString(-3335865911978722030L);
        StringDecoder.decodeString(-3335865933453558510L);
        Objects.requireNonNull(str);
        Bundle bundle = new Bundle();
        String decodeString = StringDecoder.decodeString(-3335883276531499758L);
        bundle.putString(decodeString, json.encode(PackInfo.Companion.serializer(), packInfo));
        bundle.putParcelable(StringDecoder.decodeString(-3335883465510060782L), parcelFileDescriptor);
        bundle.putParcelable(StringDecoder.decodeString(-3335883667373523694L), parcelFileDescriptor2);
        bundle.putString(StringDecoder.decodeString(-3335883989496070894L), str);
        ResultWrapper2 sendWithRetry = sendWithRetry(context, 201, bundle);
        if (sendWithRetry instanceof SuccessBox) {
            Object result;
            try {
                Bundle response = (Bundle) ((SuccessBox) sendWithRetry).value;
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendWithRetry).message, result);
            }
            str2 = SerialUtils.describeError(exceptionOrNull, -3335866375835189998L);
        } else {
            if (sendWithRetry instanceof ErrorBox) {
                return sendWithRetry;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str2);
    }

    /**
     * Sends command 310 with an empty Bundle and parses the reply with readResult, mapping parse
     * failures to an ErrorBox.
     */
    public final ResultWrapper2 getResults(Context context) {
        String str;
        StringDecoder.decodeString(-3335871143248888558L);
        ResultWrapper2 sendCommand = sendCommand(this, context, 310);
        if (sendCommand instanceof SuccessBox) {
            Object result;
            try {
                result = readResult((Bundle) ((SuccessBox) sendCommand).value);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendCommand).message, result);
            }
            str = SerialUtils.describeError(exceptionOrNull, -3335871177608626926L);
        } else {
            if (sendCommand instanceof ErrorBox) {
                return sendCommand;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str);
    }

    /**
     * Sends command 100 with an empty Bundle and parses the reply with readStatus, mapping parse
     * failures to an ErrorBox.
     */
    public final ResultWrapper2 getStatus(Context context) {
        String str;
        StringDecoder.decodeString(-3335862321386062574L);
        ResultWrapper2 sendCommand = sendCommand(this, context, 100);
        if (sendCommand instanceof SuccessBox) {
            Object result;
            try {
                result = readStatus((Bundle) ((SuccessBox) sendCommand).value);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                return new SuccessBox(((SuccessBox) sendCommand).message, result);
            }
            str = SerialUtils.describeError(exceptionOrNull, -3335862355745800942L);
        } else {
            if (sendCommand instanceof ErrorBox) {
                return sendCommand;
            }
            Logger3.logUnreachable();
            return null;
        }
        return new ErrorBox(str);
    }
}
