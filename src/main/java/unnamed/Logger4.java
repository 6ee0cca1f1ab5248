/*
 * Keeps process-wide diagnostics in static fields: named counters, the latest error and exception
 * name, a per-source config map, session and version tags, a launch count and a timestamp. The
 * record, log and counter methods all lead to add, which bumps a counter, or to recordError, which
 * also bumps one; init and register set the rest. snapshot reads each field separately, so its
 * result need not reflect a single moment.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-memory counters backed by {@link ConcurrentHashMap}.
 *
 * Counters are cumulative and persist for the lifetime of the process.
 */
public final class Logger4 {
  public static volatile String lastExceptionName;

  public static volatile String lastError;

  public static final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();

  public static final ConcurrentHashMap<AppSource, AppConfig> appConfigs = new ConcurrentHashMap<>();

  public static final AtomicLong lastTimestamp = new AtomicLong(0L);

  public static final AtomicLong launchCount = new AtomicLong(0L);

  public static volatile String sessionTag = EncodedStrings.get(-3336901802255942382L);

  public static volatile String versionTag = EncodedStrings.get(-3336901836615680750L);

  public static void increment(String name) {
    add(1L, name);
  }

  /**
   * versionId must not be null, which ParamChecks checks. A negative count is stored as 0, and the
   * timestamp becomes the current wall-clock time.
   */
  public static void init(String sessionId, int count, String versionId) {
    ParamChecks.requireNotNull(-3336901286859866862L, -3336901312629670638L, versionId);
    sessionTag = StringOps.take(40, sessionId);
    versionTag = StringOps.take(120, versionId);
    long launches = count;
    launchCount.set(launches < 0L ? 0L : launches);
    lastTimestamp.set(System.currentTimeMillis());
  }

  /**
   * computeIfAbsent creates at most one AtomicLong per name, even under concurrent calls, so
   * increments from several threads land on the same counter.
   */
  public static void add(long delta, String name) {
    EncodedStrings.get(-3336901200960520942L);
    SharedLambda factory = new SharedLambda(10);
    FunctionWrapper function = new FunctionWrapper(0, factory);
    ((AtomicLong) counters.computeIfAbsent(name, function)).addAndGet(delta);
  }

  public static Snapshot snapshot() {
    Set<Map.Entry<String, AtomicLong>> entries = counters.entrySet();
    EncodedStrings.get(-3336901402823983854L);
    entries.getClass();
    // The capacity comes from the entry count but is never below 16.
    int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
    int minCapacity = 16;
    LinkedHashMap<String, Long> countersSnapshot = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (Map.Entry<String, AtomicLong> entry : entries) {
      entry.getClass();
      String key = entry.getKey();
      EncodedStrings.get(-3336901484428362478L);
      key.getClass();
      AtomicLong value = entry.getValue();
      EncodedStrings.get(-3336901553147839214L);
      value.getClass();
      // Each counter is read on its own, so increments made during the copy may or may not appear.
      countersSnapshot.put(key, value.get());
    }

    String appSession = sessionTag;

    String appVersion = versionTag;

    int launches = (int) launchCount.get();

    long timestamp = lastTimestamp.get();

    EnumEntriesList sources = AppSource.entries;
    int sourceCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(sources, 10));
    LinkedHashMap<AppSource, AppConfig> registeredApps = new LinkedHashMap<>(
        sourceCapacity >= 16 ? sourceCapacity : minCapacity);

    // Every AppSource entry appears in order, with AppConfig.DEFAULT for sources that were never
    // registered.
    EntriesIterator iterator = new EntriesIterator(0, sources);
    while (iterator.hasNext()) {
      AppSource id = (AppSource) iterator.next();
      AppConfig config = appConfigs.get(id);
      if (config == null) {
        config = AppConfig.DEFAULT;
      }
      registeredApps.put(id, config);
    }

    LinkedHashMap<String, Long> kept = new LinkedHashMap<>();

    // Only counters whose key starts with or contains one of two encoded markers are kept, and
    // their values are summed into keptTotal.
    for (Map.Entry<String, Long> entry : countersSnapshot.entrySet()) {
      String key = entry.getKey();
      if (!StringMatching.startsWith(key, EncodedStrings.get(-3336901621867315950L), false)
          && !StringOps.contains(key, EncodedStrings.get(-3336901673406923502L), false)) {
        continue;
      }
      kept.put(entry.getKey(), entry.getValue());
    }

    Iterable<Long> keptValues = kept.values();
    keptValues.getClass();
    long keptTotal = 0L;

    for (Number v : keptValues) {
      keptTotal += v.longValue();
    }

    String error = lastError;

    String exceptionName = lastExceptionName;

    return new Snapshot(appSession, appVersion, launches, timestamp, registeredApps, countersSnapshot, keptTotal,
        error, exceptionName);
  }

  /**
   * Stores the message and the exception's simple class name, each through StringOps.take(80), and
   * stores null when there is no exception. It then bumps a counter named by a fixed prefix plus
   * the untruncated message, so each distinct message gets its own counter.
   */
  public static void recordError(String message, Throwable exception) {
    EncodedStrings.get(-3336901342694441710L);
    lastError = StringOps.take(80, message);
    lastExceptionName = ((exception != null)
        ? StringOps.take(80, exception.getClass().getSimpleName())
        : null);
    increment(EncodedStrings.get(-3336901368464245486L).concat(message));
  }

  public static void register(AppSource appSource, AppConfig appConfig) {
    EncodedStrings.get(-3336901235320259310L);
    // getClass on a null argument throws NullPointerException before the map is touched. A later
    // register for the same source replaces the earlier config.
    appSource.getClass();
    EncodedStrings.get(-3336901256795095790L);
    appConfig.getClass();
    appConfigs.put(appSource, appConfig);
  }

  /** Counts one occurrence of name. */
  public static void record(String name) {
    increment(name);
  }

  /** Records an error message (with its exception, which may be null) as recordError does. */
  public static void record(String message, Throwable exception) {
    recordError(message, exception);
  }

  /** Counts metric; size and label describe the moment and go to the debug log. */
  public static void record(String metric, int size, String label) {
    increment(metric);
    android.util.Log.d("Logger4", metric + " size=" + size + " label=" + label);
  }

  /** Counts one event of the source (its info names it). */
  public static void record(AppSource source, Levels level) {
    // The counter key is the source's info, a colon and the level's constant name.
    increment(source.info + ":" + level.name());
  }

  public static void customKeys(String metric, int size, String label) {
    record(metric, size, label);
  }

  public static void recordCounter(String metric, int size, int count) {
    // The count travels only as the label text, so it reaches the debug log, not the counter
    // value.
    record(metric, size, String.valueOf(count));
  }

  public static void incrementCounter(String name) {
    increment(name);
  }

  public static void logEvent(String name) {
    increment(name);
  }

  public static void recordFailure(String message, Throwable exception) {
    recordError(message, exception);
  }

  public static void recordException(String message, Throwable exception) {
    recordError(message, exception);
  }

  public static void logError(String message, Throwable exception) {
    recordError(message, exception);
  }

  public static void log(String message) {
    android.util.Log.i("Logger4", message);
  }

  public static void log(String message, Throwable exception) {
    // Writes a warning to the Android log and also stores the error through recordError.
    android.util.Log.w("Logger4", message, exception);
    recordError(message, exception);
  }

  /** The load state of a source's task: registered as enabled while it is loaded. */
  public static void updateStatus(AppSource source, LoadState state) {
    // Any state other than LOADED registers a disabled config, replacing the source's previous
    // entry.
    register(source, new AppConfig(state == LoadState.LOADED, state.name()));
  }

  /** Counts one job launch under name (JobRegistry calls it with the job's app, scope and mode). */
  public static void launchCount(String name) {
    // This only bumps the counter for name; the launchCount field is set only by init.
    increment(name);
  }
}
