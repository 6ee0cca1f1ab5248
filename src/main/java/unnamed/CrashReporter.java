/*
 * Handles an uncaught throwable on a thread. It writes a run of error log lines with the thread's
 * name and hash and the throwable's class and message, builds crash report text from the
 * application and the throwable, and hands that text to a snapshot store. A non-null return from
 * the store is appended to an info line, and a null return produces an error line instead. The
 * full throwable is logged last. One shared instance is created when the class loads and is passed
 * explicitly to the static handler method.
 */
package unnamed;

/**
 * Logs uncaught exceptions and saves a crash report.
 */
public final class CrashReporter 
{
    public static final CrashReporter INSTANCE;
    public static volatile CrashHandler defaultHandler;
    public static final Object lock;

    static {
        StringDecoder.decodeString(-3336538259044139758L);
        INSTANCE = new CrashReporter();
        lock = new Object();
    }

    /**
     * The reporter argument is only null-checked with getClass. Everything the method does runs
     * through static collaborators, so a null reporter fails before any logging happens.
     */
    public static final void uncaughtException(final CrashReporter reporter, final Thread t, final Throwable throwable) {
        reporter.getClass();
        try {
            Logger.logError(StringDecoder.decodeString(-3336536450862908142L), StringDecoder.decodeString(-3336536523877352174L));
            Logger.logError(StringDecoder.decodeString(-3336536699971011310L), StringDecoder.decodeString(-3336536772985455342L));
            Logger.logError(StringDecoder.decodeString(-3336536897539506926L), StringDecoder.decodeString(-3336536970553950958L) + t.getName() + StringDecoder.decodeString(-3336537009208656622L) + Bits.threadHash(t) + ")");
            Logger.logError(StringDecoder.decodeString(-3336537039273427694L), StringDecoder.decodeString(-3336537112287871726L) + throwable.getClass().getName());
            Logger.logError(StringDecoder.decodeString(-3336537163827479278L), StringDecoder.decodeString(-3336537236841923310L) + throwable.getMessage());
            Logger.logError(StringDecoder.decodeString(-3336537279791596270L), StringDecoder.decodeString(-3336537352806040302L));
            final String buildCrashReport = SubtypeChecker.buildCrashReport(AppInfo.getApplication(), throwable, StringDecoder.decodeString(-3336537528899699438L));
            // saveSnapshot's result decides the next log line: a non-null value is treated as a
            // successful save and appended to the info message, while null is reported as a failed
            // save.
            final String saveSnapshot = CacheManager2.saveSnapshot(buildCrashReport);
            if (saveSnapshot != null) {
                Logger.logInfo(StringDecoder.decodeString(-3336537550374535918L), StringDecoder.decodeString(-3336537623388979950L) + saveSnapshot);
            }
            else {
                Logger.logError(StringDecoder.decodeString(-3336537735058129646L), StringDecoder.decodeString(-3336537808072573678L));
            }
            Logger.logErrorWithThrowable(StringDecoder.decodeString(-3336537936921592558L), StringDecoder.decodeString(-3336538009936036590L), throwable);
        }
        catch (Throwable e) {
            AnimatedUtil.logError(-3336538143080022766L, Logger.INSTANCE, StringDecoder.decodeString(-3336538070065578734L), e);
        }
    }
}
