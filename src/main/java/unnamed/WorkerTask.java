/*
 * One class serves several callback interfaces. The meaning of first and second depends on which
 * interface method runs, and each method casts them to its own types, so an instance built for one
 * role throws ClassCastException in another. postToUi hands a rectangle to the activity's UI
 * thread. accept(AnnouncementMessage) logs, counts and filters announcements.
 * accept(TimedReporter) logs and launches a coroutine on the IO dispatcher. getFlag computes a
 * listener's boolean once and caches it. The kind field is read only by z4e4b3ee06ff0, which picks
 * between two executor paths.
 */
package unnamed;

import android.app.Activity;

import dev.pelrivio.core.activity.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkerTask implements Handler2, ValueCodec, qk0, BooleanProvider, ItemFilter {

    public final int kind;
    public final Object first;
    public final Object second;

    public WorkerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }    

    @Override
    public void postToUi(Bounds2 rect) {
        // first must be the MainActivity and second the CoroutineTaskBlock. The rectangle reaches
        // the action only through the DispatchTask3 posted with runOnUiThread.
        final Activity activity = (MainActivity) this.first;
        final CoroutineTaskBlock action = (CoroutineTaskBlock) this.second;
        var defaultValue = MainActivity.defaultZero;
        ComposeHelpers.decode(-3337080451420619502L);
        activity.runOnUiThread(new DispatchTask3(9, action, rect));
    }

    @Override
    public boolean accept(AnnouncementMessage announcement) {
        final StoreConfig item = (StoreConfig) this.first;
        final AnnouncementFilter resolver = (AnnouncementFilter) this.second;

        ComposeHelpers.decode(-3336986237018014446L);
        announcement.getClass();
        var tag = ComposeHelpers.decode(-3336986262787818222L);
        // The initial INFO level is always replaced. If the first preference is false the level is
        // OFF. If both preferences are true it is VERBOSE. If the first is true and the second
        // false it is DEBUG.
        var level = ToastLevel.INFO;
        var prefix = ComposeHelpers.decode(-3336986344392196846L);
        var typeName = item.type.name();
        var typeNameLower = typeName.toLowerCase(Locale.ROOT);
        ComposeHelpers.decode(-3336986378751935214L);
        typeNameLower.getClass();
        LevelLogger.log(tag, level, prefix + typeNameLower + ComposeHelpers.decode(-3336986451766379246L));
        LoadingState.INSTANCE.getClass();
        var prefs = Prefs.store;
        var firstKey = ComposeHelpers.decode(-3336909348513481454L);
        prefs.getClass();
        var enabled = PrefsStore.getBoolean2(firstKey, false);
        if (!enabled) {
            level = ToastLevel.OFF;
        } else {
            var secondKey = ComposeHelpers.decode(-3336909215369495278L);
            prefs.getClass();
            enabled = PrefsStore.getBoolean2(secondKey, false);
            if (enabled) {
                level = ToastLevel.VERBOSE;
            } else {
                level = ToastLevel.DEBUG;
            }
        }
        // A counter is launched for every level except VERBOSE. Its name is the decoded prefix
        // followed by the lowercase level name, such as the prefix plus "debug".
        if (level != ToastLevel.VERBOSE) {
            ConcurrentHashMap counters = Logger4.counters;
            var levelPrefix = ComposeHelpers.decode(-3336986589205332718L);
            var levelName = level.name().toLowerCase(Locale.ROOT);
            ComposeHelpers.decode(-3336986735234220782L);
            levelName.getClass();
            Logger4.launchCount(levelPrefix.concat(levelName));
        }

        // The resolver alone decides the result, which is returned unchanged. On rejection, a
        // REJECTED job is enqueued under the announcement id and a rejection counter is launched
        // before returning false.
        boolean rv = resolver.accept(announcement);
        if (!rv) {
            ConcurrentHashMap jobs = JobRegistry.jobs;
            JobRegistry.enqueue(announcement.id, item, JobStatus.REJECTED, ComposeHelpers.decode(-3336986808248664814L));
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.launchCount(ComposeHelpers.decode(-3336986911327879918L));
        }
        return rv;
    }

    @Override
    public Object z4e4b3ee06ff0(ErrorCallback completer) {
        var purposeValue = this.kind;
        final ze18f13afed23 etype = ze18f13afed23.INSTANCE;
        final Object action = this.second;
        final Executor executor = (Executor)this.first;
        // Any kind other than 1 treats second as an Action and uses modes 1 and 10, returning
        // ap1.z785e87d5af87. Kind 1 treats second as a WorkTask and uses modes 0 and 4, returning
        // "setForegroundAsync". first must be an Executor in both cases.
        if (purposeValue != 1) {
            final Action action2 = (Action) action;
            // A fresh flag is shared by the listener and the runnable. The listener is registered
            // on the completer's z4e4b3ee06ff0 before the task is executed, and only when that
            // field is non-null. Otherwise registration is skipped and the task still runs.
            final AtomicBoolean action3 = new AtomicBoolean(false);
            final CancelFlagRunnable listener = new CancelFlagRunnable(action3, 1);
            final z4e53b41dc911 sync = completer.z4e4b3ee06ff0;
            if (sync != null) {
                sync.z16df2aaa25ab(listener, etype);
            }
            executor.execute(new TaskRunnable(action3, completer, action2, 10));
            return ap1.z785e87d5af87;
        }    
        final WorkTask callback = (WorkTask) action;
        final AtomicBoolean flag2 = new AtomicBoolean(false);
        final CancelFlagRunnable listener2 = new CancelFlagRunnable(flag2, 0);
        final z4e53b41dc911 sync2 = completer.z4e4b3ee06ff0;
        if (sync2 != null) {
            sync2.z16df2aaa25ab(listener2, etype);
        }
        executor.execute(new TaskRunnable(flag2, completer, callback, 4));
        return "setForegroundAsync";
    }

    @Override
    public void accept(TimedReporter event) {
        final ArrayList deletions = (ArrayList)this.first;
        final ArrayList secondList = (ArrayList)this.second;
        ComposeHelpers.decode(-3336741114644497134L);
        ChannelChecker.INSTANCE.getClass();
        final FileLogger field = FileLogger.INSTANCE;
        var logTag = ComposeHelpers.decode(-3336740105327182574L);
        // event.tag is cast to String for the log line, so a non-String tag throws
        // ClassCastException before anything is launched.
        var message = ComposeHelpers.decode(-3336740169751692014L) + (String) event.tag;
        field.getClass();
        FileLogger.log(logTag, message);
        var dispatchers = zb349a9a7e024.z785e87d5af87;
        var dispatcher = IoDispatcher.IO;
        final aw0 empty = LazyFactory.z4e4b3ee06ff0();
        dispatcher.getClass();
        // The context is formed from the IO dispatcher and the LazyFactory value, then wrapped in
        // a scope. CoroutineBlock2 receives the event and both lists, and does the work off the
        // calling thread.
        var context = ConfigResolver.z99204dc1bf3d(dispatcher, empty);
        var scope = ConfigFactory.z076a0edb2e84(context);
        rm1.zd1e56ebf700c(scope, null, null, new CoroutineBlock2(event, deletions, secondList, null, 9), 3);
    }

    @Override
    public boolean getFlag() {
        final mk listener = (mk) this.first;
        final zf3e2aff00303 fetcher = (zf3e2aff00303) this.second;
        
        // The work runs only while the listener's flag is false. Once the flag is set true, later
        // calls return it without touching the fetcher. Each uncached call first updates
        // fetcher.z785e87d5af87, then stores the negated zef56573a8407 result, computed with that
        // updated value plus fetcher.z16df2aaa25ab.
        if (!listener.zaca2ae77140d) {
            listener.z89f985d3cfa8();
            long offset = fetcher.z785e87d5af87 = zf3e2aff00303.z785e87d5af87(listener.zee192a0c6adf, fetcher.z785e87d5af87);
            listener.zaca2ae77140d = !listener.zef56573a8407(listener.zbc8f6efaf5ae, offset + fetcher.z16df2aaa25ab);
        }
        return listener.zaca2ae77140d;
    }

}
