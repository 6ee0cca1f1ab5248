/*
 * Runs a foreground service that plays a queue of spoken announcements and answers bound clients.
 * Intents reaching onStartCommand choose between resuming playback, shutting the player down, and
 * a full stop. A null action, or the case that breaks out of the switch, shows the notification
 * and builds the components, then either stops the service when the stored config is disabled or
 * resumes speaking. initComponents builds the shared cache, settings, registry and store once,
 * guarded by isStarted, and wires them into the gate, the speech engine and the queue controller.
 * Bound clients reach the service through a lazily created Messenger; replies go out through
 * sendToClient, and state changes are also broadcast to supported widget packages.
 */
package dev.pelrivio.announcement;

import kotlin.Unit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnnouncementConfig;
import unnamed.AppRegistry;
import unnamed.AudioResources;
import unnamed.ClientRequest;
import unnamed.CallerIdentity;
import unnamed.Charsets;
import unnamed.Codecs;
import unnamed.EmptyLists;
import unnamed.EncryptedPreferences;
import unnamed.ExpiringLruCache;
import unnamed.Failure;
import unnamed.JsonCodec;
import unnamed.JsonFactory;
import unnamed.JsonCodec;
import kotlinx.serialization.KSerializer;
import unnamed.Logger4;
import unnamed.MessengerFactory;
import unnamed.ObjectUtils;
import unnamed.PendingAction;
import unnamed.SpeechEngine;
import unnamed.RateLimitGate;
import unnamed.ResultBox;
import unnamed.SessionTtl;
import unnamed.SpeechQueueController;
import unnamed.StateStore;
import unnamed.StoreConfig;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.StringsKt;
import unnamed.SupportUtils;
import unnamed.SwitchLambda;
import unnamed.SwitchedFunction1;
import unnamed.SynchronizedLazy;
import unnamed.TimedEntryCache;
import unnamed.TtsSettings;
import unnamed.WidgetStateStore;

public final class AnnouncementTtsForegroundService extends Service {
  // Stability marker read by the switch lambdas (no effect on behaviour).
  public static final int serviceFlags = 0;
  public static final int SERVICE_FLAGS;

  // The id of the foreground notification; every update reuses it.
  public static final int NOTIFICATION_ID = 5723201;

  /**
   * Stays null until initComponents runs, as do the other component fields below, so each use
   * checks for null first. It is created with a callback holding this service, and onDestroy posts
   * its teardown action to its handler.
   */
  public SpeechEngine phoneWatcher;

  /**
   * One instance is shared by the gate and the queue controller; initComponents seeds it from the
   * entries TtsSettings holds and logs its size.
   */
  public TimedEntryCache cache;

  /**
   * Supplies the cache's starting entries and backs two bound functions; the stop action empties
   * it with EmptyLists.INSTANCE.
   */
  public TtsSettings ttsSettings;

  public RateLimitGate sessionHandler;

  public SpeechQueueController ttsPlayer;

  /**
   * Built from the registry snapshot and a function bound to the registry; the stop action clears
   * it.
   */
  public ExpiringLruCache dispatcher;

  public AppRegistry appRegistry;

  /**
   * Wraps EncryptedPreferences; its load().info.enabled decides whether start, bind and unbind
   * keep the service alive.
   */
  public StateStore config;

  /**
   * Encodes the config for the reply bundle sent to the caller; widget broadcasts use
   * Codecs.INSTANCE instead.
   */
  public final JsonCodec json = JsonFactory.create(new SessionTtl(27));

  /**
   * The Messenger is built on first access in onBind, and later binds return the same binder.
   */
  public final SynchronizedLazy messenger = new SynchronizedLazy(new MessengerFactory(this, 1));

  /**
   * Set true only at the end of initComponents and cleared in onDestroy; it is volatile because
   * onStartCommand and onUnbind read it outside the lock.
   */
  public volatile boolean isStarted;

  /**
   * Records whether startForeground has been called, so showForegroundNotification knows whether
   * to start the foreground state or just repost the notification.
   */
  public volatile boolean isForeground;

  static {
    SERVICE_FLAGS = 0;
    StringDecoder.decode(-3336952375495852782L);
    StringDecoder.decode(-3336952534409642734L);
    StringDecoder.decode(-3336952693323432686L);
    StringDecoder.decode(-3336952856532189934L);
    StringDecoder.decode(-3336953011151012590L);
    StringDecoder.decode(-3336953135705064174L);
    StringDecoder.decode(-3336953200129573614L);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    NotificationManager manager = getSystemService(NotificationManager.class);
    // Android 8 and later need the channel to exist before startForeground can post to it; low
    // importance makes the ongoing notification appear without sound.
    NotificationChannel channel = new NotificationChannel(StringDecoder.decode(-3336950601674359534L), StringDecoder.decode(-3336950726228411118L), NotificationManager.IMPORTANCE_LOW);
    channel.setDescription(StringDecoder.decode(-3336950756293182190L));
    channel.setShowBadge(false);
    manager.createNotificationChannel(channel);
    Logger4.customKeys(StringDecoder.decode(-3336942789128848110L), 0, StringDecoder.decode(-3336942823488586478L));
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The system can redeliver a null intent when it restarts a sticky service, and that case
    // takes the default path after the switch.
    String action = intent == null ? null : intent.getAction();
    if (action != null) {
      // Switching on the hash is only a fast pre-filter: each case re-checks equals, and any
      // unmatched action returns START_STICKY without doing anything.
      // The second label of each case is the hash of the action as StringDecoder returns it.
      switch (action.hashCode()) {
        // Resume: shows the notification, makes sure the components exist, then clears the
        // player's stopped flag before speakNext so that playback continues.
        case -1994964423: case -1767272605: {
          if (!action.equals(StringDecoder.decode(-3336944936612496110L))) {
            return START_STICKY;
          }

          this.showForegroundNotification(StringDecoder.decode(-3336945138475959022L));
          this.initComponents();
          SpeechQueueController player = this.ttsPlayer;
          if (player != null) {
            player.stopped = false;
            player.speakNext();
          } else {
            ObjectUtils.fail(StringDecoder.decode(-3336945185720599278L));
            throw null;
          }

          return START_STICKY;
        }
        // Shutdown stops only the player; the service and its notification stay, and START_STICKY
        // keeps the service restartable.
        case 1319155274: case 1345389086: {
          if (!action.equals(StringDecoder.decode(-3336944777698706158L))) {
            return START_STICKY;
          }

          this.initComponents();
          SpeechQueueController player = this.ttsPlayer;
          if (player != null) {
            player.shutdown();
          } else {
            ObjectUtils.fail(StringDecoder.decode(-3336945099821253358L));
            throw null;
          }

          return START_STICKY;
        }
        // This action does nothing special: break leaves the switch and runs the same path as a
        // null action.
        case 1322472630: case 464436825:
          if (!action.equals(StringDecoder.decode(-3336944618784916206L))) {
            return START_STICKY;
          }
          break;
        // Full stop, and the only action that returns START_NOT_STICKY, so the system does not
        // recreate the service afterwards.
        case 1428134158: case 891321550: {
          if (!action.equals(StringDecoder.decode(-3336944464166093550L))) {
            return START_STICKY;
          }

          // When the components were never built, this teardown is skipped rather than building
          // them just to clear them.
          if (this.isStarted) {
            SpeechQueueController player = this.ttsPlayer;
            if (player != null) {
              player.stop();
              TtsSettings settings = this.ttsSettings;
              if (settings != null) {
                settings.update(EmptyLists.INSTANCE);
                ExpiringLruCache dispatcher = this.dispatcher;
                if (dispatcher != null) {
                  dispatcher.clear();
                } else {
                  ObjectUtils.fail(StringDecoder.decode(-3336945318864585454L));
                  throw null;
                }
              } else {
                ObjectUtils.fail(StringDecoder.decode(-3336945263030010606L));
                throw null;
              }
            } else {
              ObjectUtils.fail(StringDecoder.decode(-3336945224375304942L));
              throw null;
            }
          }

          this.isForeground = false;
          this.stopForeground(STOP_FOREGROUND_REMOVE);
          // stopSelf without a startId stops the service even if newer start requests are still
          // pending.
          this.stopSelf();
          return START_NOT_STICKY;
        }
        default:
          return START_STICKY;
      }
    }

    // The notification is posted before the slower component setup, because a service started with
    // startForegroundService must call startForeground promptly.
    this.showForegroundNotification(StringDecoder.decode(-3336945374699160302L));
    this.initComponents();
    StateStore currentState = this.config;
    if (currentState == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336945421943800558L));
      throw null;
    }
    if (!currentState.load().info.enabled) {
      this.isForeground = false;
      this.stopForeground(STOP_FOREGROUND_REMOVE);
      // stopSelf(startId) stops only if no later start request has arrived, so a newer start that
      // re-enabled the service is not cut off.
      this.stopSelf(startId);
      return START_NOT_STICKY;
    }
    // Updates the text of the notification already shown, since isForeground is now true.
    this.showForegroundNotification(StringDecoder.decode(-3336945469188440814L));
    SpeechQueueController player = this.ttsPlayer;
    if (player == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336945512138113774L));
      throw null;
    }
    player.stopped = false;
    player.speakNext();
    return START_STICKY;
  }

  /**
   * synchronized together with the isStarted check builds the components once. Because the flag is
   * set only at the end, an exception part-way through leaves it false, and the next call rebuilds
   * everything.
   */
  public final synchronized void initComponents() {
    if (this.isStarted) {
      return;
    }

    Context appContext = this.getApplicationContext();
    this.config = new StateStore(new EncryptedPreferences(appContext));
    this.cache = new TimedEntryCache();
    appContext = this.getApplicationContext();
    TtsSettings settings = new TtsSettings(appContext);
    this.ttsSettings = settings;
    TimedEntryCache cache = this.cache;
    if (cache == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943124136297198L));
      throw null;
    }
    // The cache is seeded with the persisted entries before any consumer gets it.
    List entries = TtsSettings.entriesOf(settings);
    cache.restoreEntries(entries);
    appContext = this.getApplicationContext();
    this.appRegistry = new AppRegistry(appContext);
    Map snapshot = this.appRegistry.snapshot();
    AppRegistry appRegistry = this.appRegistry;
    if (appRegistry == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943403309171438L));
      throw null;
    }

    // The registry is wrapped as a one-argument function object and handed, with the snapshot map,
    // to the ExpiringLruCache.
    SwitchedFunction1 labelResolver = new SwitchedFunction1(1, appRegistry, AppRegistry.class, StringDecoder.decode(-3336942381106954990L), StringDecoder.decode(-3336942402581791470L), 0, 0, 3);
    this.dispatcher = new ExpiringLruCache(snapshot, labelResolver);
    StateStore config = this.config;
    if (config == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943484913550062L));
      throw null;
    }

    ExpiringLruCache dispatcher = this.dispatcher;
    if (dispatcher == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943532158190318L));
      throw null;
    }

    cache = this.cache;
    if (cache == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943587992765166L));
      throw null;
    }

    settings = this.ttsSettings;
    if (settings == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943613762568942L));
      throw null;
    }

    labelResolver = new SwitchedFunction1(1, settings, TtsSettings.class, StringDecoder.decode(-3336942514250941166L), StringDecoder.decode(-3336942535725777646L), 0, 0, 4);
    // The gate gets the same config, dispatcher and cache instances the rest of the service uses,
    // plus a function bound to the settings.
    this.sessionHandler = new RateLimitGate(config, dispatcher, cache, labelResolver);
    appContext = this.getApplicationContext();
    // Variant 7 of SwitchLambda captures this service and is the engine's callback into it.
    SwitchLambda phoneCallback = new SwitchLambda(7, this);
    SpeechEngine watcher = new SpeechEngine(appContext, phoneCallback);
    this.phoneWatcher = watcher;
    cache = this.cache;
    if (cache == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943785561260782L));
      throw null;
    }

    Context focusContext = this.getApplicationContext();
    AudioResources audioFocus = new AudioResources(focusContext);
    // The same factory class as the messenger field, built here with variant 0 and used as the
    // player's callback.
    MessengerFactory playerCallback = new MessengerFactory(this, 0);
    settings = this.ttsSettings;
    if (settings == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336943983129756398L));
      throw null;
    }

    SwitchedFunction1 exclusionCheck = new SwitchedFunction1(1, settings, TtsSettings.class, StringDecoder.decode(-3336942651689894638L), StringDecoder.decode(-3336942673164731118L), 0, 0, 5);
    // The controller shares the cache and engine built above; exclusionCheck is the third function
    // bound to the settings.
    this.ttsPlayer = new SpeechQueueController(cache, watcher, audioFocus, playerCallback, exclusionCheck);
    SpeechEngine phoneWatcher = this.phoneWatcher;
    if (phoneWatcher == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336944038964331246L));
      throw null;
    }

    // Register the watcher only when it is neither listening nor already registered.
    if (phoneWatcher.listener == null && !phoneWatcher.registered) {
      phoneWatcher.stopRequested = false;
      phoneWatcher.handler.post(new PendingAction(phoneWatcher, 2));
    }

    this.isStarted = true;
    String sessionKey = StringDecoder.decode(-3336944094798906094L);
    cache = this.cache;
    if (cache == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336944133453611758L));
      throw null;
    }
    Logger4.customKeys(sessionKey, cache.size(), StringDecoder.decode(-3336944159223415534L));
  }

  @Override
  public final IBinder onBind(Intent intent) {
    this.initComponents();
    StateStore state = this.config;
    if (state == null) {
      ObjectUtils.fail(StringDecoder.decode(-3336944223647924974L));
      throw null;
    }

    // Binding also resumes playback when the config is enabled; the binder is returned either way.
    if (state.load().info.enabled) {
      this.showForegroundNotification(StringDecoder.decode(-3336944270892565230L));
      SpeechQueueController player = this.ttsPlayer;
      if (player != null) {
        player.stopped = false;
        player.speakNext();
      } else {
        ObjectUtils.fail(StringDecoder.decode(-3336944313842238190L));
        throw null;
      }
    }

    IBinder binder = ((Messenger) this.messenger.getValue()).getBinder();
    return binder;
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    // The service stays only if it was started and the config is enabled. Otherwise, for example
    // when a client binds and unbinds while the config is disabled, it stops itself. The return
    // value of super.onUnbind is passed through in both cases.
    if (this.isStarted) {
      StateStore state = this.config;
      if (state == null) {
        ObjectUtils.fail(StringDecoder.decode(-3336944416921453294L));
        throw null;
      }

      if (state.load().info.enabled) {
        return super.onUnbind(intent);
      }
    }

    this.stopSelf();
    return super.onUnbind(intent);
  }

  @Override
  public final void onDestroy() {
    // Null checks are needed because the service can be destroyed before initComponents ever ran.
    SpeechQueueController player = this.ttsPlayer;
    if (player != null) {
      player.shutdown();
    }

    SpeechEngine watcher = this.phoneWatcher;
    if (watcher != null) {
      // Teardown uses PendingAction variant 1, where registration uses variant 2, and is posted on
      // the same handler so it runs in order after any pending registration.
      watcher.handler.post(new PendingAction(watcher, 1));
    }

    if (this.isForeground) {
      this.stopForeground(STOP_FOREGROUND_REMOVE);
    }

    this.isForeground = false;
    this.isStarted = false;
    Logger4.customKeys(StringDecoder.decode(-3336945645282099950L), 0, StringDecoder.decode(-3336945679641838318L));
    super.onDestroy();
  }

  public final void showForegroundNotification(String text) {
    Notification notification = this.buildNotification(text);
    if (!this.isForeground) {
      // The literal equals NOTIFICATION_ID. The first call enters the foreground state; later
      // calls post under the same id, which replaces the content in place.
      this.startForeground(5723201, notification);
      this.isForeground = true;
    } else {
      NotificationManager manager = this.getSystemService(NotificationManager.class);
      manager.notify(5723201, notification);
    }
  }

  public final Notification buildNotification(String text) {
    Notification.Builder builder = new Notification.Builder(this, StringDecoder.decode(-3336950842192528110L));
    int iconRes = this.getApplicationInfo().icon;
    int smallIcon;
    // A zero icon resource would make the notification invalid, so the platform's speak-now
    // drawable is used instead.
    if (iconRes != 0) {
      smallIcon = iconRes;
    } else {
      smallIcon = android.R.drawable.ic_btn_speak_now;
    }

    // The three actions reuse the action strings of the shutdown, resume and full-stop cases in
    // onStartCommand, with request codes 1, 2 and 3.
    Notification notification = builder.setSmallIcon(smallIcon).setContentTitle(StringDecoder.decode(-3336950966746579694L)).setContentText(text).setOngoing(true).setCategory(StringDecoder.decode(-3336951026876121838L)).addAction(this.createAction(StringDecoder.decode(-3336951061235860206L), 1, StringDecoder.decode(-3336944777698706158L))).addAction(this.createAction(StringDecoder.decode(-3336951233034552046L), 2, StringDecoder.decode(-3336944936612496110L))).addAction(this.createAction(StringDecoder.decode(-3336951409128211182L), 3, StringDecoder.decode(-3336944464166093550L))).build();
    return notification;
  }

  public final Notification.Action createAction(String title, int requestCode, String action) {
    Intent actionIntent = (new Intent(this, AnnouncementTtsForegroundService.class)).setAction(action);
    // 201326592 is 0x0C000000, which is FLAG_IMMUTABLE (0x04000000) together with
    // FLAG_UPDATE_CURRENT (0x08000000).
    PendingIntent pendingIntent = PendingIntent.getService(this, requestCode, actionIntent, 201326592);
    Notification.Action notificationAction = (new Notification.Action.Builder(null, title, pendingIntent)).build();
    return notificationAction;
  }

  /**
   * Returns null unless one of the caller uid's packages matches one of the two accepted names. It
   * then picks a process name from the extras and builds a StoreConfig whose last field is a long
   * from the extras, defaulting to 0.
   */
  public final StoreConfig resolveCaller(ClientRequest caller) {
    PackageManager packageManager = this.getPackageManager();
    int uid = caller.uid;
    BaseBundle extras = caller.extras;
    String[] packages = packageManager.getPackagesForUid(uid);
    if (packages == null) {
      // getPackagesForUid returns null for an unknown uid; the empty array then leads to the null
      // return.
      packages = new String[0];
    }
    String packageName = null;
    for (String candidate : packages) {
      if (ObjectUtils.equalsValue(candidate, StringDecoder.decode(-3336950073393382126L)) || ObjectUtils.equalsValue(candidate, StringDecoder.decode(-3336950137817891566L))) {
        packageName = candidate;
        break;
      }
    }
    if (packageName == null) {
      return null;
    }
    String requestedApp = extras.getString(StringDecoder.decode(-3336950228012204782L));
    // The reported name is cut to 120 characters before it is compared, and a missing name is
    // replaced by a fixed default.
    String resolvedApp = StringUtils.truncate(120, requestedApp == null ? StringDecoder.decode(-3336950399810896622L) : requestedApp);
    String processName = null;
    // Accept the reported name only if it is the package itself or one of its processes.
    if (resolvedApp.equals(packageName) || StringsKt.startsWith(resolvedApp, packageName.concat(":"), false)) {
      processName = resolvedApp;
    }
    if (processName == null) {
      processName = packageName;
    }
    return new StoreConfig(packageName, processName, CallerIdentity.labelFor(packageName, processName), CallerIdentity.keyFor(packageName, processName), 0, extras.getLong(StringDecoder.decode(-3336950404105863918L), 0L));
  }

  public final void broadcastState(ClientRequest caller, AnnouncementConfig config) {
    Context appContext = this.getApplicationContext();
    for (String widgetPackage : (Set<String>) SupportUtils.supportedPackages) {
      if (!SupportUtils.isSupported(widgetPackage)) {
        continue;
      }
      JsonCodec codec = Codecs.INSTANCE;
      String payload = codec.encode((KSerializer) AnnouncementConfig.Companion.serializer(), config);
      Intent intent = (new Intent(WidgetStateStore.actionUpdate)).setPackage(widgetPackage).putExtra(WidgetStateStore.extraPrefix, config.info.enabled);
      // The size is counted in UTF-8 bytes: 524288 bytes is 512 KiB, so a 600,000-byte payload
      // sends only the enabled flag.
      byte[] bytes = payload.getBytes(Charsets.UTF_8);
      // Large payloads are left out so the broadcast stays within the binder limit.
      if (bytes.length <= 524288) {
        intent.putExtra(WidgetStateStore.extraGroup, payload);
      }
      appContext.sendBroadcast(intent);
    }
    Bundle data = new Bundle();
    data.putString(StringDecoder.decode(-3336891726262665966L), this.json.encode((KSerializer) AnnouncementConfig.Companion.serializer(), config));
    // Mask 8 drops the message, and success is true, so the reply carries only the status flag,
    // the caller's package and the encoded config.
    sendToClient(this, caller, true, data, null, 8);
  }

  // Bit 4 of mask replaces data with a new bundle, bit 8 clears the message.
  public static void sendToClient(AnnouncementTtsForegroundService service, ClientRequest caller, boolean success, Bundle data, String message, int mask) {
    // Without bit 4 the caller's bundle is filled in place, so data must not be null.
    if ((mask & 4) != 0) {
      data = new Bundle();
    }

    Object result = null;
    if ((mask & 8) != 0) {
      message = null;
    }

    data.putBoolean(StringDecoder.decode(-3336949579472143086L), success);
    data.putString(StringDecoder.decode(-3336949678256390894L), caller.packageName);
    if (!success) {
      // The failure text is capped at 120 characters, with a fixed fallback when there is no
      // message.
      data.putString(StringDecoder.decode(-3336949811400377070L), StringUtils.truncate(120, message == null ? StringDecoder.decode(-3336949923069526766L) : message));
    }

    try {
      Messenger replyMessenger = caller.replyMessenger;
      if (replyMessenger != null) {
        // Message.obtain takes the message from the shared pool and sets what to 100.
        Message msg = Message.obtain(null, 100);
        msg.setData(data);
        replyMessenger.send(msg);
        // result stays null when there is no reply messenger, so nothing is sent and nothing is
        // logged.
        result = Unit.INSTANCE;
      }
    } catch (Throwable e) {
      result = new Failure(e);
    }
    Throwable exception = ResultBox.exceptionOrNull(result);
    if (exception != null) {
      // Send failures, such as a DeadObjectException after the client process has died, are logged
      // and not rethrown.
      Logger4.recordException(StringDecoder.decode(-3336949927364494062L), exception);
    }
  }

  public static void sendReply(AnnouncementTtsForegroundService service, ClientRequest caller, boolean success, Bundle data, String message, int mask) {
    // Forwards every argument unchanged, mask included.
    sendToClient(service, caller, success, data, message, mask);
  }

  // A request that changed or read the stored config is answered with the whole config.
  public final void replyWithState(ClientRequest caller, AnnouncementConfig state) {
    // Widgets are updated along with the caller, because broadcastState both broadcasts and
    // replies.
    broadcastState(caller, state);
  }
}
