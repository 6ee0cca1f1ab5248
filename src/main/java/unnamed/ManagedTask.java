/*
 * Runs a single open of a resource for a request and lets another caller cancel it, reporting each
 * stage to a job registry and a status logger. start sets the started flag, builds a store config,
 * opens the source with a callback tied to this task, and keeps the returned Closeable only if no
 * cancel arrived meanwhile. cancel clears the flag and closes whatever Closeable is stored. The
 * started flag and the closeable field are the shared state, and the steps that must agree with
 * each other run under the instance lock.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ManagedTask {
    public final AppSource request;
    public final ResourceOpener source;
    public final ItemFilter callback;

    public final Executor executor;
    public final AtomicBoolean started;
    public volatile Closeable closeable;

    public ManagedTask(AppSource request, String tag, ResourceOpener source, ItemFilter callback) {
        this.executor = TaskExecutor.INSTANCE;
        StringDecoder.decodeString(-3336953840079700718L);
        StringDecoder.decodeString(-3336953861554537198L);
        StringDecoder.decodeString(-3336953895914275566L);
        StringDecoder.decodeString(-3336953930274013934L);
        StringDecoder.decodeString(-3336953951748850414L);

        this.request = request;
        this.source = source;
        this.callback = callback;
        this.started = new AtomicBoolean(false);

        TaskStatus status = TaskStatus.IDLE;
    }

    /**
     * Acts only when the task is started, so a second cancel, or a cancel before start, does
     * nothing. A failing close is logged, and the status still moves to DISPOSED.
     */
    public final synchronized void cancel() {
        if (this.started.compareAndSet(true, false)) {
            try {
                Closeable current = this.closeable;
                if (current != null) {
                    current.close();
                }
            } catch (Throwable e) {
                String msg = StringDecoder.decodeString(-3336954432785187566L) + request.info + StringDecoder.decodeString(-3336954475734860526L);
                Logger4.log(msg, e);
            }
            this.closeable = null;
            Logger4.updateStatus(request, LoadState.DISPOSED);
        }
    }

    /**
     * Returns true if the task is already running or the open finished while it was still started.
     * Returns false if a cancel raced the open or anything threw.
     */
    public final boolean start(HookContext imageFilter) {
        StringDecoder.decodeString(-3336954011878392558L);

        // Already running: nothing to do
        if (!started.compareAndSet(false, true)) {
            return true;
        }

        StoreConfig params = TypeSystemHelper.createConfig(imageFilter.type, imageFilter.name);
        // The same params object goes with every registry entry, so the ENQUEUED, RUNNING,
        // COMPLETED or FAILED records all describe one job.
        JobRegistry.enqueue(request, params, ModeKind.ENQUEUED, StringDecoder.decodeString(-3336954046238130926L));
        Logger4.updateStatus(request, LoadState.LOADING);

        try {
            JobRegistry.enqueue(request, params, ModeKind.RUNNING, StringDecoder.decodeString(-3336954119252574958L));

            // The callback receives this task and the config built above.
            Closeable internalCloseable = source.open(imageFilter, new SwitchAction2(6, this, params));

            // Stored only after open returns without throwing, and only while the task is still started.
            boolean cancelled;
            // Checking the flag and storing under the lock that cancel holds means cancel either
            // sees this Closeable and closes it, or has already cleared the flag so that this
            // branch closes it.
            synchronized (this) {
                cancelled = !started.get();
                if (!cancelled) {
                    this.closeable = internalCloseable;
                }
            }
            if (cancelled) {
                try {
                    if (internalCloseable != null) {
                        internalCloseable.close();
                    }
                } catch (Throwable ignored) {
                }
                return false;
            }
            JobRegistry.enqueue(request, params, ModeKind.COMPLETED, StringDecoder.decodeString(-3336954192267018990L));
            Logger4.updateStatus(request, LoadState.LOADED);
            return true;
        } catch (Throwable e) {
            // Clearing the flag lets a later start try again.
            started.set(false);
            closeable = null;
            Logger4.updateStatus(request, LoadState.FAILED);
            JobRegistry.enqueue(request, params, ModeKind.FAILED, SerialUtils.describeError(e, -3336954269576430318L));
            Logger4.log(StringDecoder.decodeString(-3336954351180808942L) + request.info + StringDecoder.decodeString(-3336954394130481902L), e);
            return false;
        }
    }
}
