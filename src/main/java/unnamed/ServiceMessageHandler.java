/*
 * Routes Android Handler messages to one of several services or clients; the integer type fixed at
 * construction decides which branch runs and what the stored target is cast to. The settings,
 * system TTS and announcement branches first check the sending uid against the app's own uid or
 * the packages and signer digests of the caller, then run a numbered command and answer through
 * the message's replyTo Messenger. Failures are kept as Failure values instead of escaping, so
 * most branches end in an error reply or a log entry. Most branches return true; type 4 returns
 * false for other message codes and type 2 returns the downloader's own result.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import kotlinx.serialization.KSerializer;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;
import dev.pelrivio.runtime.bridge.PelrivioSharedDataBridgeService;
import dev.pelrivio.runtime.config.PelrivioSettingsBridgeService;
import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;
import dev.pelrivio.runtime.tts.SystemTtsBridgeService;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * As a Handler.Callback, every call runs on the Looper thread of the Handler that owns this
 * callback, so messages reaching one instance are handled one at a time.
 */
public final class ServiceMessageHandler implements Handler.Callback {

   /**
    * Selector for the switch in handleMessage: 0 to 6 pick a dedicated branch and any other value
    * falls to the shared data bridge.
    */
   public final int type;
   /**
    * Receiver of the work, cast on each message to the class the type expects; a mismatch shows up
    * only as a ClassCastException when the first message arrives.
    */
   public final Object target;


   /**
    * Pairs are not checked here, so the caller must pass a target whose class matches the branch
    * chosen by type.
    */
   public ServiceMessageHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Handles messages for PelrivioSettingsBridgeService: what 1 stores a boolean flag and
    * reschedules background work, what 2 refreshes widget state and caches and then replies what
    * 3. Messages from a caller that fails isTrustedCaller are logged and dropped.
    */
   private final boolean handleSettingsMessage(Message message) {
      Context service = (PelrivioSettingsBridgeService)this.target;
      Object emptyList = EmptyLists.INSTANCE;
      Object replyResult = null;
      Object packages;
      try {
         // Packages are looked up for the sending uid so isTrustedCaller can test them; a null
         // array and a thrown exception both end as the empty list below.
         String[] packagesForUid = service.getPackageManager().getPackagesForUid(message.sendingUid);
         if(packagesForUid != null) {
            packages = Arrays.asList(packagesForUid);
         } else {
            packages = null;
         }
         if(packages == null) {
            packages = emptyList;
         }
      } catch (Throwable e) {
         packages = new Failure(e);
      }
      List packageList = (List)(!(packages instanceof Failure) ? packages : emptyList);
      // A rejected message still returns true, so the Handler treats it as consumed and the sender
      // gets no reply at all.
      if(!SupportUtils.isTrustedCaller(message.sendingUid, service.getApplicationInfo().uid, packageList)) {
         String tag = ComposeHelpers.decodeString(-3335505207740302062L);
         String text = ComposeHelpers.decodeString(-3335505297934615278L) + message.sendingUid;
         FileLogger.logWarning(tag, text);
      } else {
         Bundle data = message.getData();
         // The flag is read before branching and defaults to false when the key or the whole
         // bundle is missing, so what 1 with no data turns background sync off.
         boolean enabled = (new Bundle(data == null ? Bundle.EMPTY : data))
               .getBoolean(ComposeHelpers.decodeString(-3335505443963503342L), false);
         int what = message.what;
         // Only what 1 and what 2 do anything; every other code passes through silently and is
         // still reported as handled.
         if(what != 1) {
            if(what == 2) {
               Bundle requestData = message.getData();
               String requestToken = (new Bundle(requestData == null ? Bundle.EMPTY : requestData))
                     .getString(ComposeHelpers.decodeString(-3335506152633107182L));
               // The request token is echoed back to the caller, capped at 128 characters; a
               // missing token is replaced by a fixed default string so the reply always carries
               // one.
               String token = StringUtils.truncate(128,
                     requestToken == null ? ComposeHelpers.decodeString(-3335506277187158766L) : requestToken);
               Context stateContext = service.getApplicationContext();
               // refresh yields the snapshot whose revision and active values go into both the
               // cache update and the reply, so all three report the same state.
               StateSnapshot snapshot = WidgetStateStore.refresh(stateContext, enabled);
               long revision = snapshot.revision;
               CacheStore2 cacheStore = CacheStore2.INSTANCE;
               Context cacheContext = service.getApplicationContext();
               Context settingsContext = service.getApplicationContext();
               StyledText settings = PrefsStore.loadSettings(settingsContext);
               Context widgetContext = service.getApplicationContext();
               WidgetState widgetState = WidgetStateStore.loadState(widgetContext);
               Context reminderContext = service.getApplicationContext();
               // The cache is rebuilt from freshly loaded settings, widget state and the
               // background flag together with the refreshed active value, before any broadcast or
               // reply.
               CacheStore2.updateCache(cacheStore, cacheContext, settings, widgetState,
                     BackgroundSync.getFlag(reminderContext), snapshot.active);
               Context broadcastContext = service.getApplicationContext();
               Context widgetStateContext = service.getApplicationContext();
               // Widget state is loaded again after the cache update, and that copy is broadcast.
               WidgetStateStore.broadcastUpdate(broadcastContext, WidgetStateStore.loadState(widgetStateContext));
               try {
                  Messenger replyTo = message.replyTo;
                  if(replyTo != null) {
                     // The reply uses what 3 and is sent only when the caller gave a replyTo
                     // Messenger; without one the refresh still happens and only the answer is
                     // skipped.
                     Message reply = Message.obtain((Handler)null, 3);
                     Bundle bundle = new Bundle();
                     bundle.putString(ComposeHelpers.decodeString(-3335507093230945006L), token);
                     bundle.putBoolean(ComposeHelpers.decodeString(-3335507217784996590L), snapshot.active);
                     bundle.putLong(ComposeHelpers.decodeString(-3335507355223950062L), revision);
                     reply.setData(bundle);
                     replyTo.send(reply);
                     replyResult = Unit.INSTANCE;
                  }
               } catch (Throwable e) {
                  replyResult = new Failure(e);
               }
               // A failed send, for example a RemoteException from a dead client, is reported with
               // its exception but does not stop the info log that follows.
               Throwable error = Results.exceptionOrNull(replyResult);
               if(error != null) {
                  String tag = ComposeHelpers.decodeString(-3335507462598132462L);
                  SerialUtils.reportError(error, ComposeHelpers.decodeString(-3335507552792445678L), FileLogger.INSTANCE, tag);
               }
               String tag = ComposeHelpers.decodeString(-3335507681641464558L);
               StringBuilder builder = new StringBuilder();
               // The log line holds the revision and only the first 8 characters of the token; a
               // token of "abcdef123456" is logged as "abcdef12".
               BuilderHelpers.appendDecodedLong(-3335507771835777774L, revision, builder);
               String text = builder.append(ComposeHelpers.decodeString(-3335508020943880942L))
                     .append(StringUtils.truncate(8, token)).toString();
               FileLogger.logInfo(tag, text);
            }
         } else {
            Context reminderContext = service.getApplicationContext();
            // The flag is stored before work is scheduled with the same value, so both agree on
            // the enabled state.
            BackgroundSync.setFlag(reminderContext, enabled);
            Context workContext = service.getApplicationContext();
            BackgroundSync.scheduleWork(workContext, enabled);
            String tag = ComposeHelpers.decodeString(-3335505813330690798L);
            String text = ComposeHelpers.decodeString(-3335505903525004014L) + enabled;
            FileLogger.logInfo(tag, text);
         }
      }
      return true;
   }

   /**
    * Completes or fails the pending request of a TtsBridgeClient that matches the request id in a
    * what 100 reply, turning error fields into a StateException2.
    */
   private final boolean handleBridgeClientReply(Message message) {
      TtsBridgeClient client = (TtsBridgeClient)this.target;
      // Returning false hands every other code back to the Handler's own handleMessage.
      if(message.what != 100) {
         return false;
      }
      BaseBundle data = message.getData();
      if(data == null) {
         data = Bundle.EMPTY;
      }
      String requestId = data.getString(ComposeHelpers.decodeString(-3337022357692973806L));
      // A reply with no id, or whose id has no pending entry (for example one already completed),
      // is dropped but still counted as handled.
      if(requestId != null) {
         ServiceDeferred pending = (ServiceDeferred)client.pendingRequests.get(requestId);
         if(pending != null) {
            // On success the whole reply bundle goes to the waiter; the error fields below are
            // read only on failure.
            if(data.getBoolean(ComposeHelpers.decodeString(-3337022404937614062L), false)) {
               pending.complete(data);
               return true;
            }
            Object codeResult;
            try {
               String codeName = data.getString(ComposeHelpers.decodeString(-3337022563851404014L));
               // Enum.valueOf throws IllegalArgumentException for an unknown name; that is caught
               // and mapped to the fallback code, and a missing name is first replaced by a
               // default string.
               codeResult = ErrorCode.valueOf(codeName == null ? ComposeHelpers.decodeString(-3337022611096044270L) : codeName);
            } catch (Throwable e) {
               codeResult = new Failure(e);
            }
            ErrorCode fallbackCode = ErrorCode.z9918627234ff;
            ErrorCode code = (ErrorCode)(codeResult instanceof Failure ? fallbackCode : codeResult);
            String detail = data.getString(ComposeHelpers.decodeString(-3337022615391011566L));
            // Null and blank details both end as the same default string, so the exception always
            // has non-empty text.
            if(detail != null) {
               if(StringUtils.isBlank(detail)) {
                  detail = null;
               }
               if(detail == null) {
                  detail = ComposeHelpers.decodeString(-3337022675520553710L);
               }
            } else {
               detail = ComposeHelpers.decodeString(-3337022675520553710L);
            }
            String clientId = data.getString(ComposeHelpers.decodeString(-3337022744240030446L));
            // A null or blank client id is replaced by one that buildClientId builds from a fixed
            // default, the same way for both cases.
            if(clientId != null) {
               if(StringUtils.isBlank(clientId)) {
                  clientId = null;
               }
               if(clientId == null) {
                  clientId = client.buildClientId(ComposeHelpers.decodeString(-3337022791484670702L));
               }
            } else {
               clientId = client.buildClientId(ComposeHelpers.decodeString(-3337022791484670702L));
            }
            pending.fail(new StateException2(code, detail, clientId, null));
            return true;
         }
      }
      return true;
   }

   /**
    * Turns each message into a ClientRequest for SystemTtsBridgeService, checks the caller, then
    * starts, cancels or resets speech jobs held in pendingJobs under their request id. Commands 1,
    * 2 and 5 start a job, 3 cancels one, 4 cancels all and resets the engine, and any other code
    * gets an error reply.
    */
   private final boolean handleSystemTtsMessage(Message message) {
      SystemTtsBridgeService service = (SystemTtsBridgeService)this.target;
      ConcurrentHashMap pendingJobs = service.pendingJobs;
      Bundle data = message.getData();
      Bundle source = data == null ? Bundle.EMPTY : data;
      Bundle requestData = new Bundle(source);
      int what = message.what;
      String id = requestData.getString(ComposeHelpers.decodeString(-3335554548324598510L));
      // A missing id becomes a fixed default string here; the blank check below then decides
      // whether the command may proceed.
      String requestId = id == null ? ComposeHelpers.decodeString(-3335554595569238766L) : id;
      Messenger replyTo = message.replyTo;
      int sendingUid = message.sendingUid;
      ClientRequest request = new ClientRequest(what, requestId, requestData, replyTo, sendingUid);
      int callerUid = request.sendingUid;
      Object emptyList = EmptyLists.INSTANCE;
      String noRequestId = null;
      Object packages;
      try {
         String[] packagesForUid = service.getPackageManager().getPackagesForUid(callerUid);
         if(packagesForUid != null) {
            packages = Arrays.asList(packagesForUid);
         } else {
            packages = null;
         }
         if(packages == null) {
            packages = emptyList;
         }
      } catch (Throwable e) {
         packages = new Failure(e);
      }
      List packageList = (List)(!(packages instanceof Failure) ? packages : emptyList);
      // Same package lookup as the settings handler: a failed or null lookup leaves only the uid
      // comparison inside isTrustedCaller to decide.
      boolean trusted = SupportUtils.isTrustedCaller(callerUid, service.getApplicationInfo().uid, packageList);
      Messenger requestReplyTo = request.replyTo;
      String requestKey = request.requestId;
      // The rejection detail names both the caller's uid and this process's uid, which helps tell
      // a wrong-app call from a wrong-user one.
      if(!trusted) {
         ErrorCode code = ErrorCode.zb7095638862d;
         String title = ComposeHelpers.decodeString(-3335559070925161198L);
         StringBuilder builder = new StringBuilder();
         SerialUtils.appendIntOnly(-3335559143939605230L, builder, callerUid);
         String detail = builder.append(ComposeHelpers.decodeString(-3335559191184245486L))
               .append(android.os.Process.myUid()).toString();
         SystemTtsBridgeService.sendErrorReply(requestReplyTo, requestKey, new StateException2(code, title, detail, null));
         // The output object the caller passed is closed because no job will be started to take
         // it.
         SystemTtsBridgeService.closeQuietly(requestData.getParcelable(TtsFileRequests.KEY_OUTPUT));
      } else {
         boolean blankId = StringUtils.isBlank(requestKey);
         int command = request.what;
         // Commands 1, 2, 3 and 5 need a request id
         if(blankId && ArrayUtils.asSet(new Integer[]{1, 5, 2, 3}).contains(command)) {
            ErrorCode code = ErrorCode.ze06e8fb66d19;
            String title = ComposeHelpers.decodeString(-3335559251313787630L);
            // Detail text carries the command number, so a blank id sent with command 2 reports 2.
            String detail = SerialUtils.buildWithInt(-3335559311443329774L, new StringBuilder(), command);
            SystemTtsBridgeService.sendErrorReply(requestReplyTo, requestKey, new StateException2(code, title, detail, null));
            SystemTtsBridgeService.closeQuietly(requestData.getParcelable(TtsFileRequests.KEY_OUTPUT));
         } else {
            // Commands 1 and 2 skip this block and fall through to job launch together with
            // command 5.
            if(command != 1 && command != 2) {
               if(command == 3) {
                  // Removal and cancel use the request id, so only the job started under that id
                  // is cancelled before speech is stopped.
                  RunningJob job = (RunningJob)pendingJobs.remove(requestKey);
                  if(job != null) {
                     String reason = ComposeHelpers.decodeString(-3335559427407446766L);
                     job.cancel(new CancellationException(reason));
                  }
                  service.stopSpeaking(!StringUtils.isBlank(requestKey) ? requestKey : noRequestId,
                        ComposeHelpers.decodeString(-3335559483242021614L));
                  return true;
               }
               if(command == 4) {
                  // Every job is cancelled before the map is cleared, then speech stops without an
                  // id and the engine is reset; command 4 may arrive with a blank id.
                  Collection jobs = pendingJobs.values();
                  for(RunningJob job : (Collection<RunningJob>)jobs) {
                     String reason = ComposeHelpers.decodeString(-3335559633565876974L);
                     job.cancel(new CancellationException(reason));
                  }
                  pendingJobs.clear();
                  service.stopSpeaking(null, ComposeHelpers.decodeString(-3335559689400451822L));
                  service.resetEngine();
                  return true;
               }
               // Codes outside 1 to 5 are answered with the same error code used for a missing id
               // but with different text.
               if(command != 5) {
                  ErrorCode code = ErrorCode.ze06e8fb66d19;
                  String title = ComposeHelpers.decodeString(-3335559852609209070L);
                  String detail = SerialUtils.buildWithInt(-3335559912738751214L, new StringBuilder(), command);
                  SystemTtsBridgeService.sendErrorReply(requestReplyTo, requestKey, new StateException2(code, title, detail, null));
                  return true;
               }
            }
            // The box is handed to the task and filled with the job's own handle before start is
            // called, so the running body can reach the job that wraps it.
            ValueBox jobRef = new ValueBox();
            TaskScope scope = service.scope;
            ServiceTask task = new ServiceTask(service, request, requestKey, jobRef, null, 17);
            // The job starts lazily so it is registered before it can run
            RunningJob previous = (RunningJob)pendingJobs.put(requestKey,
                  jobRef.value = BuildersKt.async(scope, null, StartMode.LAZY, task, 1));
            // A request id that is reused replaces the old job in the map, and the old job is
            // cancelled so two jobs never run under one key.
            if(previous != null) {
               String reason = ComposeHelpers.decodeString(-3335559775299797742L);
               previous.cancel(new CancellationException(reason));
            }
            Object launchedJob = jobRef.value;
            // The box was assigned in the put just above, so this branch only guards the cast and
            // the start call.
            if(launchedJob == null) {
               ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3335559835429339886L));
               throw null;
            }
            ((RunningJob)launchedJob).start();
         }
      }
      return true;
   }

   /**
    * Passes the message to OnlineVoiceBridgeService; if that throws, the caller gets an INTERNAL
    * error reply carrying the exception, and any failure to send it is only logged.
    */
   private final boolean handleOnlineVoiceMessage(Message message) {
      OnlineVoiceBridgeService service = (OnlineVoiceBridgeService)this.target;
      Object noMessenger = null;
      try {
         service.handleMessage(message);
      } catch (Throwable e) {
         Object requestId;
         try {
            BaseBundle data = message.getData();
            if(data != null) {
               requestId = data.getString(ComposeHelpers.decodeString(-3335511319478764270L));
            } else {
               requestId = null;
            }
            // An id is looked for so the error reply can be matched to the request; a missing id
            // or missing bundle gives a default string.
            if(requestId == null) {
               requestId = ComposeHelpers.decodeString(-3335511366723404526L);
            }
         } catch (Throwable readError) {
            requestId = new Failure(readError);
         }
         String fallbackId = ComposeHelpers.decodeString(-3335511371018371822L);
         // If reading the bundle itself threw, a second fixed fallback id is used instead.
         String id = (String)(requestId instanceof Failure ? fallbackId : requestId);
         Object replyTo;
         try {
            replyTo = message.replyTo;
         } catch (Throwable readError) {
            replyTo = new Failure(readError);
         }
         // A replyTo that cannot be read becomes null and is passed on to sendReply as it is.
         Messenger messenger = (Messenger)(!(replyTo instanceof Failure) ? replyTo : noMessenger);
         Object sendResult;
         try {
            OnlineVoiceBridgeService.sendReply(messenger, id,
                  new Payload(ErrorKind.INTERNAL, ComposeHelpers.decodeString(-3335511375313339118L), true, null, e,
                  null, 40));
            sendResult = Unit.INSTANCE;
         } catch (Throwable sendFailure) {
            sendResult = new Failure(sendFailure);
         }
         Throwable sendError = Results.exceptionOrNull(sendResult);
         // A send failure is written to the Android log with its stack trace and is not rethrown,
         // so the method still returns true.
         if(sendError != null) {
            Log.w(ComposeHelpers.decodeString(-3335511431147913966L),
                  ComposeHelpers.decodeString(-3335511512752292590L), sendError);
         }
      }
      return true;
   }

   /**
    * Dispatches on type; types 3 to 6 are delegated to the private methods above and every type
    * outside 0 to 6 goes to the shared data bridge.
    */
   @Override
   public final boolean handleMessage(Message message) {
      int type = this.type;
      boolean handled = true;
      switch(type) {
      case 0: {
         // Type 0 handles delivery acknowledgements for a DeliveryTracker that sends queued items
         // one at a time and waits for a what 100 reply.
         DeliveryTracker tracker = (DeliveryTracker)this.target;
         ExpiringLruCache queue = tracker.queue;
         if(message.what == 100) {
            PendingDelivery pending = tracker.pending;
            if(pending != null) {
               String pendingId = pending.id;
               BaseBundle data = message.getData();
               if(data == null) {
                  data = Bundle.EMPTY;
               }
               // Only a reply whose id equals the id of the delivery in flight is accepted; late
               // or unknown replies change nothing.
               if(ObjectUtils.areEqual(data.getString(ComposeHelpers.decodeString(-3336919583420547822L)), pendingId)) {
                  TimeoutTask timeoutTask = tracker.timeoutTask;
                  if(timeoutTask != null) {
                     // The timeout callback is removed so it cannot fire for a delivery that has
                     // already been answered.
                     tracker.handler.removeCallbacks(timeoutTask);
                  }
                  tracker.timeoutTask = null;
                  tracker.pending = null;
                  // The item is marked delivered and the listener gets the remaining items whether
                  // the reply reported success or failure.
                  queue.markDelivered(pendingId);
                  tracker.listener.onQueueChanged(queue.pendingItems());
                  // Success records a counter and tracks the announcement key for the caller as
                  // ACTIVE, using the reply's detail or a default string.
                  if(data.getBoolean(ComposeHelpers.decodeString(-3336919716564533998L), false)) {
                     Logger4.increment(ComposeHelpers.decodeString(-3336919815348781806L));
                     AppSource key = pending.announcement.key;
                     StoreConfig caller = tracker.caller;
                     ModeKind status = ModeKind.ACTIVE;
                     String detail = data.getString(ComposeHelpers.decodeString(-3336919931312898798L));
                     JobRegistry.track(key, caller, status,
                           detail == null ? ComposeHelpers.decodeString(-3336920047277015790L) : detail);
                  } else {
                     Logger4.increment(ComposeHelpers.decodeString(-3336920051571983086L));
                     String prefix = ComposeHelpers.decodeString(-3336920150356230894L);
                     String error = data.getString(ComposeHelpers.decodeString(-3336920244845511406L));
                     // Failure text is limited to 40 characters before being appended to the fixed
                     // prefix and recorded.
                     Logger4.record(prefix.concat(StringUtils.truncate(40,
                           error == null ? ComposeHelpers.decodeString(-3336920356514661102L) : error)),
                           null);
                  }
                  // pending and timeoutTask were cleared above, so sendNext runs with no delivery
                  // marked in flight.
                  tracker.sendNext();
               }
            }
         }
         return true;
      }
      case 1: {
         // Type 1 serves AnnouncementTtsForegroundService: it checks the caller by uid and signing
         // digests, then runs commands 1 to 10, and any exception becomes a failure reply naming
         // its class.
         AnnouncementTtsForegroundService service = (AnnouncementTtsForegroundService)this.target;
         EmptyLists emptyList = EmptyLists.INSTANCE;
         BaseBundle data = message.getData();
         String id = data != null ? data.getString(ComposeHelpers.decodeString(-3336941822761206510L)) : null;
         Bundle requestData = message.getData();
         ClientRequest request = new ClientRequest(message.what,
               id == null ? ComposeHelpers.decodeString(-3336941955905192686L) : id,
               new Bundle(requestData == null ? Bundle.EMPTY : requestData), message.replyTo,
               message.sendingUid);
         int callerUid = request.sendingUid;
         verify: {
            // Calls from this process's own uid skip the check and go straight to the command
            // switch.
            if(callerUid != android.os.Process.myUid()) {
               String[] packagesForUid = service.getPackageManager().getPackagesForUid(callerUid);
               // A null package array counts as no packages, which leaves the digest map empty and
               // leads to rejection unless the uid equals the app's.
               String[] packageNames = packagesForUid == null ? new String[0] : packagesForUid;
               int capacity = MapSizing.capacityFor(packageNames.length);
               // The map keeps the packages' order and is never sized below 16.
               LinkedHashMap signerDigests = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
               for(String packageName : packageNames) {
                  Object digests;
                  try {
                     // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
                     SigningInfo signingInfo = service.getPackageManager()
                           .getPackageInfo(packageName, 134217728).signingInfo;
                     if(signingInfo == null) {
                        digests = emptyList;
                     } else {
                        Signature[] signers;
                        // With several signers the current APK signers are used; otherwise
                        // getSigningCertificateHistory lists the current certificate together with
                        // any it was rotated from.
                        if(signingInfo.hasMultipleSigners()) {
                           signers = signingInfo.getApkContentsSigners();
                        } else {
                           signers = signingInfo.getSigningCertificateHistory();
                        }
                        if(signers == null) {
                           signers = new Signature[0];
                        }
                        ArrayList list = new ArrayList<>(signers.length);
                        for(Signature signature : signers) {
                           String algorithm = ComposeHelpers.decodeString(-3336949983199068910L);
                           // Each certificate is hashed with an algorithm named by a decoded
                           // string, and the hash bytes are joined into one string with the
                           // separator and per-byte formatting.
                           MessageDigest digest = MessageDigest.getInstance(algorithm);
                           byte[] hash = digest.digest(signature.toByteArray());
                           String separator = ComposeHelpers.decodeString(-3336950069098414830L);
                           list.add(ArrayUtils.joinToString(hash, separator, new CommonLambdas(29)));
                        }
                        digests = list;
                     }
                  } catch (Throwable e) {
                     digests = new Failure(e);
                  }
                  // A package whose lookup or hashing throws gets an empty digest list, so it can
                  // never satisfy the allowlist rule.
                  if(digests instanceof Failure) {
                     digests = emptyList;
                  }
                  signerDigests.put(packageName, (List)digests);
               }
               int ownUid = service.getApplicationInfo().uid;
               // A uid of zero or below is rejected even though digests were already gathered.
               if(callerUid <= 0) {
                  Logger4.increment(ComposeHelpers.decodeString(-3336945718296543982L));
                  AnnouncementTtsForegroundService.sendReply(service, request, false,
                        null, ComposeHelpers.decodeString(-3336945817080791790L), 4);
                  return true;
               }
               // A caller sharing the app's uid passes; any other uid must meet the package rule
               // below.
               if(callerUid != ownUid) {
                  // Other apps are accepted only as an allowed package with a non-blank signer digest
                  if(!signerDigests.isEmpty()) {
                     for(Map.Entry entry : (Set<Map.Entry>)signerDigests.entrySet()) {
                        String packageName = (String)entry.getKey();
                        Collection digests = (Collection)entry.getValue();
                        if(SupportUtils.ALLOWED.contains(packageName)) {
                           for(Object digest : digests) {
                              if(!StringUtils.isBlank((String)digest)) {
                                 // The labeled break leaves the check and continues at the command
                                 // switch.
                                 break verify;
                              }
                           }
                        }
                     }
                  }
                  // Failing the package rule gives the same counter and rejection reply as the uid
                  // check above.
                  Logger4.increment(ComposeHelpers.decodeString(-3336945718296543982L));
                  AnnouncementTtsForegroundService.sendReply(service, request, false,
                        null, ComposeHelpers.decodeString(-3336945817080791790L), 4);
                  return true;
               }
            }
         }
         Object result;
         try {
            switch(request.what) {
            case 1: {
               JsonCodec json = service.json;
               // A missing payload throws IllegalArgumentException, which the catch below turns
               // into a failure reply naming that class.
               String payload = request.data.getString(ComposeHelpers.decodeString(-3336945885800268526L));
               if(payload == null) {
                  String error = ComposeHelpers.decodeString(-3336945993174450926L);
                  throw new IllegalArgumentException(error.toString());
               }
               AnnouncementMessage announcement = (AnnouncementMessage)json.decode((KSerializer)AnnouncementMessage.Companion.serializer(),
                     payload);
               // Tracking happens only when the caller resolves to a StoreConfig; the announcement
               // is processed either way.
               StoreConfig caller = service.resolveCaller(request);
               if(caller != null) {
                  JobRegistry.track(announcement.key, caller,
                        ModeKind.ACTIVE,
                        ComposeHelpers.decodeString(-3336946100548633326L));
               }
               RateLimitGate sessionHandler = service.sessionHandler;
               // A null field throws here; inside this try that ends as a failure reply rather
               // than a crash.
               if(sessionHandler == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946259462423278L));
                  throw null;
               }
               // The reply gives the simple class name of the outcome and the current cache size,
               // and the player is resumed so queued speech proceeds.
               AnnouncementOutcome outcome = sessionHandler.onAnnouncement(announcement);
               SpeechQueueController ttsPlayer = service.ttsPlayer;
               if(ttsPlayer == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946302412096238L));
                  throw null;
               }
               ttsPlayer.resume();
               Bundle bundle = new Bundle();
               bundle.putString(ComposeHelpers.decodeString(-3336946341066801902L),
                     outcome.getClass().getSimpleName());
               String sizeKey = ComposeHelpers.decodeString(-3336946457030918894L);
               TimedEntryCache entryCache = service.cache;
               if(entryCache == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946598764839662L));
                  throw null;
               }
               bundle.putInt(sizeKey, entryCache.size());
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     bundle, null, 8);
               break;
            }
            case 2: {
               // Command 2 replies with the stored state unchanged.
               StateStore config = service.config;
               if(config == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946624534643438L));
                  throw null;
               }
               service.replyWithState(request, config.load());
               break;
            }
            case 3: {
               JsonCodec json = service.json;
               String payload = request.data.getString(ComposeHelpers.decodeString(-3336946671779283694L));
               if(payload == null) {
                  String error = ComposeHelpers.decodeString(-3336946779153466094L);
                  throw new IllegalArgumentException(error.toString());
               }
               SearchRequest entry = (SearchRequest)json.decode((KSerializer)SearchRequest.Companion.serializer(),
                     payload);
               StateStore config = service.config;
               if(config == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946886527648494L));
                  throw null;
               }
               SwitchAction2 mutation = new SwitchAction2(3, entry, config);
               AnnouncementConfig state;
               // Commands 3, 4 and 5 each update the config while holding config.lock, so the
               // state in the reply is the result of that one update.
               synchronized(config.lock) {
                  state = config.update(mutation);
               }
               service.replyWithState(request, state);
               break;
            }
            case 4: {
               StateStore config = service.config;
               if(config == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336946933772288750L));
                  throw null;
               }
               // Command 4 needs a key; a missing key fails the same way as a missing payload.
               String key = request.data.getString(ComposeHelpers.decodeString(-3336946981016929006L));
               if(key == null) {
                  String error = ComposeHelpers.decodeString(-3336947101276013294L);
                  throw new IllegalArgumentException(error.toString());
               }
               KeyedMutation mutation = new KeyedMutation(1, key);
               AnnouncementConfig state;
               synchronized(config.lock) {
                  state = config.update(mutation);
               }
               service.replyWithState(request, state);
               break;
            }
            case 5: {
               JsonCodec json = service.json;
               String payload = request.data.getString(ComposeHelpers.decodeString(-3336947208650195694L));
               if(payload == null) {
                  String error = ComposeHelpers.decodeString(-3336947316024378094L);
                  throw new IllegalArgumentException(error.toString());
               }
               PendingSession session = (PendingSession)json.decode((KSerializer)PendingSession.Companion.serializer(),
                     payload);
               StateStore config = service.config;
               if(config == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947423398560494L));
                  throw null;
               }
               SwitchLambda mutation = new SwitchLambda(6, session);
               AnnouncementConfig state;
               synchronized(config.lock) {
                  state = config.update(mutation);
               }
               // The new enabled setting decides whether the service starts and unpauses the
               // player or pauses it and leaves the foreground; the state reply goes out in both
               // cases.
               if(state.settings.enabled) {
                  Context applicationContext = service.getApplicationContext();
                  AnnouncementLauncher.start(applicationContext);
                  SpeechQueueController ttsPlayer = service.ttsPlayer;
                  if(ttsPlayer == null) {
                     ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947586607317742L));
                     throw null;
                  }
                  ttsPlayer.paused = false;
                  ttsPlayer.resume();
               } else {
                  SpeechQueueController ttsPlayer = service.ttsPlayer;
                  if(ttsPlayer == null) {
                     ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947625262023406L));
                     throw null;
                  }
                  ttsPlayer.pause();
                  // stopForeground(1) is STOP_FOREGROUND_REMOVE, so the notification is removed as
                  // the service stops itself.
                  service.isForeground = false;
                  service.stopForeground(1);
                  service.stopSelf();
               }
               service.replyWithState(request, state);
               break;
            }
            case 6: {
               SpeechQueueController ttsPlayer = service.ttsPlayer;
               if(ttsPlayer == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947663916729070L));
                  throw null;
               }
               ttsPlayer.pause();
               // Commands 6 and 7 only pause or unpause and resume the player and reply success
               // with no data.
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     null, null, 12);
               break;
            }
            case 7: {
               SpeechQueueController ttsPlayer = service.ttsPlayer;
               if(ttsPlayer == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947702571434734L));
                  throw null;
               }
               ttsPlayer.paused = false;
               ttsPlayer.resume();
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     null, null, 12);
               break;
            }
            case 8: {
               SpeechQueueController ttsPlayer = service.ttsPlayer;
               if(ttsPlayer == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947741226140398L));
                  throw null;
               }
               // Command 8 shuts the player down, applies an empty list to the TTS settings and
               // clears the dispatcher; success is replied before the service stops, while the
               // reply can still be sent.
               ttsPlayer.shutdown();
               TtsSettings ttsSettings = service.ttsSettings;
               if(ttsSettings == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947779880846062L));
                  throw null;
               }
               ttsSettings.apply(emptyList);
               ExpiringLruCache dispatcher = service.dispatcher;
               if(dispatcher == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336947835715420910L));
                  throw null;
               }
               dispatcher.clear();
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     null, null, 12);
               service.isForeground = false;
               service.stopForeground(1);
               service.stopSelf();
               break;
            }
            case 9: {
               // Command 9 returns diagnostics: snapshot fields, with a default for a null tag,
               // plus every tracked job.
               Snapshot snapshot = Logger4.snapshot();
               Bundle bundle = new Bundle();
               bundle.putString(ComposeHelpers.decodeString(-3336947891549995758L),
                     snapshot.name);
               bundle.putInt(ComposeHelpers.decodeString(-3336948037578883822L),
                     snapshot.count);
               bundle.putLong(ComposeHelpers.decodeString(-3336948179312804590L),
                     snapshot.time);
               bundle.putString(ComposeHelpers.decodeString(-3336948308161823470L),
                     snapshot.version);
               String tagKey = ComposeHelpers.decodeString(-3336948441305809646L);
               String tag = snapshot.tag;
               bundle.putString(tagKey,
                     tag == null ? ComposeHelpers.decodeString(-3336948608809534190L)
                     : tag);
               bundle.putLong(ComposeHelpers.decodeString(-3336948613104501486L),
                     snapshot.total);
               String jobsKey = ComposeHelpers.decodeString(-3336948763428356846L);
               Collection jobs = JobRegistry.jobs.values();
               // Jobs are sorted by three keys, joined into one string and cut to 2000 characters
               // so the reply stays bounded.
               bundle.putString(jobsKey,
                     StringUtils.truncate(2000,
                     ListUtils.joinToString(ListUtils.sortedWith((Iterable)jobs,
                     ComparatorUtils.compareBy(new CommonLambdas(20), new CommonLambdas(21),
                     new CommonLambdas(22))), ComposeHelpers.decodeString(-3336948918047179502L),
                     null, null, new CommonLambdas(28), 30)));
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     bundle, null, 8);
               break;
            }
            case 10: {
               long now = System.currentTimeMillis();
               StateStore config = service.config;
               if(config == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336948926637114094L));
                  throw null;
               }
               // Command 10 takes the first enabled entry in stored order; with none, it replies
               // with a failure.
               Iterator iterator = config.load().entries.iterator();
               Object found;
               do {
                  if(!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while(!((SearchRequest)found).enabled);
               SearchRequest entry = (SearchRequest)found;
               if(entry == null) {
                  AnnouncementTtsForegroundService.sendReply(service, request,
                        false, null, ComposeHelpers.decodeString(-3336948973881754350L), 4);
                  break;
               }
               // The test announcement uses the entry's host, keyword and region, an id made of a
               // prefix and the current time, and the same time for both timestamps.
               AnnouncementMessage announcement = new AnnouncementMessage(entry.host,
                     entry.keyword, entry.region,
                     ComposeHelpers.decodeString(-3336949042601231086L) + now,
                     now, now,
                     ComposeHelpers.decodeString(-3336949068371034862L),
                     Attachment.LOCAL,
                     ComposeHelpers.decodeString(-3336949098435805934L), true, null, null, null,
                     64512);
               RateLimitGate sessionHandler = service.sessionHandler;
               if(sessionHandler == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336949137090511598L));
                  throw null;
               }
               sessionHandler.onAnnouncement(announcement);
               SpeechQueueController ttsPlayer = service.ttsPlayer;
               if(ttsPlayer == null) {
                  ObjectUtils.throwUninitializedProperty(ComposeHelpers.decodeString(-3336949180040184558L));
                  throw null;
               }
               ttsPlayer.resume();
               AnnouncementTtsForegroundService.sendReply(service, request, true,
                     null, null, 12);
               break;
            }
            default:
               // Unknown command numbers get a failure reply instead of throwing.
               AnnouncementTtsForegroundService.sendReply(service, request, false,
                     null, ComposeHelpers.decodeString(-3336949218694890222L), 4);
               break;
            }
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            result = new Failure(e);
         }
         // A command can fail after sending its own success reply, in which case the caller gets a
         // second reply reporting failure.
         Throwable error = Results.exceptionOrNull(result);
         if(error != null) {
            Logger4.record(ComposeHelpers.decodeString(-3336949287414366958L)
                  + request.what, error);
            AnnouncementTtsForegroundService.sendReply(service, request, false, null,
                  error.getClass().getSimpleName(), 4);
         }
         return true;
      }
      case 2: {
         // Type 2 passes messages to RemoteDownloader; if that throws, pending requests are failed
         // so their waiters do not hang.
         RemoteDownloader downloader = (RemoteDownloader)this.target;
         ConcurrentHashMap pendingRequests = downloader.pendingRequests;
         try {
            // handled keeps its initial true when onMessage throws.
            handled = downloader.onMessage(message);
         } catch (Throwable e) {
            Object requestId;
            try {
               BaseBundle data = message.getData();
               if(data != null) {
                  requestId = data.getString(ComposeHelpers.decodeString(-3335778354775425774L));
               } else {
                  requestId = null;
               }
            } catch (Throwable readError) {
               requestId = new Failure(readError);
            }
            // An unreadable bundle is treated like a missing id.
            String id = (String)(requestId instanceof Failure ? null : requestId);
            WrappedException failure = new WrappedException(RemoteDownloader.describeFailure(e));
            // With a usable id only that request fails; an id with no entry fails nothing.
            if(id != null && !StringUtils.isBlank(id)) {
               ServiceDeferred pending = (ServiceDeferred)pendingRequests.get(id);
               if(pending != null) {
                  pending.fail(failure);
               }
            } else {
               // Without an id the failing request cannot be identified, so every pending request
               // fails with the same wrapped exception.
               Collection collection = pendingRequests.values();
               for(ServiceDeferred pending : (Collection<ServiceDeferred>)collection) {
                  pending.fail(failure);
               }
            }
         }
         return handled;
      }
      case 3:
         return handleOnlineVoiceMessage(message);
      case 4:
         return handleBridgeClientReply(message);
      case 5:
         return handleSystemTtsMessage(message);
      case 6:
         return handleSettingsMessage(message);
      default: {
         // Any type outside 0 to 6 lands here and the request is passed on, with true returned
         // whatever it does.
         PelrivioSharedDataBridgeService service = (PelrivioSharedDataBridgeService)this.target;
         service.handleRequest(message);
         return true;
      }
      }
   }
}
