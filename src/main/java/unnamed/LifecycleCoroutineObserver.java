/*
 * Drives a FrameScheduler and an optional latch from lifecycle events. ON_CREATE launches a
 * CoroutineTask with lifecycle. ON_START opens the latch, resuming every waiting continuation, and
 * unpauses the scheduler, resuming its pending work. ON_STOP pauses the scheduler, ON_DESTROY
 * calls sendZeroOffset, and other events do nothing. In this class, latch and scheduler state are
 * only touched under their own locks.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class LifecycleCoroutineObserver implements LifecycleEventObserver {
    public final ConfigHolder2 lifecycle;
    public final PendingTask dispatchQueue;
    public final FrameScheduler block;
    public final Lifecycle2 jobToCancel;

    public LifecycleCoroutineObserver(ConfigHolder2 lifecycle, PendingTask dispatchQueue, FrameScheduler block, Lifecycle2 jobToCancel) {
        this.lifecycle = lifecycle;
        this.dispatchQueue = dispatchQueue;
        this.block = block;
        this.jobToCancel = jobToCancel;
    }

    @Override
    public final void onStateChanged(InitResult source, LifecycleEvent event) {
        FrameAwaiter pendingWork = null;
        switch (event) {
            case ON_CREATE:
                {
                    BuildersKt.launch(this.lifecycle, null, StartMode.UNDISPATCHED,
                            new CoroutineTask(this.jobToCancel, this.block, source, this, null, 21), 1);
                    return;
                }
            case ON_START:
                {
                    PendingTask dispatchQueue = this.dispatchQueue;
                    if (dispatchQueue != null) {
                        AwaiterLatch latch = (AwaiterLatch) dispatchQueue.latch;
                        synchronized (latch.lock) {
                            boolean isOpen;
                            // Java monitors are reentrant, so taking latch.lock again inside the
                            // outer block does not deadlock.
                            synchronized (latch.lock) {
                                isOpen = latch.isOpen;
                            }
                            // Once isOpen is true, later ON_START events skip this block.
                            if (!isOpen) {
                                // swap the lists so waiters can be resumed while new ones queue up
                                ArrayList awaiters = (ArrayList) latch.awaiters;
                                latch.awaiters = (ArrayList) latch.spareList;
                                latch.spareList = awaiters;
                                latch.isOpen = true;
                                int size = awaiters.size();
                                for (int i = 0; i < size; i++) {
                                    ((Continuation3) awaiters.get(i)).resumeWith(Unit.INSTANCE);
                                }
                                // Clearing the old list after resuming leaves it empty for reuse
                                // as the spare list on a later swap.
                                awaiters.clear();
                            }
                        }
                    }
                    FrameScheduler block = this.block;
                    synchronized (block.lock) {
                        if (block.paused) {
                            block.paused = false;
                            // Pending work is taken under the lock but resumed only after the lock
                            // is released, so resumed code does not run while holding block.lock.
                            pendingWork = block.takePendingWork();
                        }
                    }
                    if (pendingWork != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ResumableTask) pendingWork).resumeWith(unit);
                    }
                    break;
                }
            case ON_STOP:
                {
                    FrameScheduler block = this.block;
                    synchronized (block.lock) {
                        // Sets the flag under the same lock that ON_START reads it with, so the
                        // next ON_START sees it and unpauses.
                        block.paused = true;
                    }
                    return;
                }
            case ON_DESTROY:
                this.block.sendZeroOffset();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                Branches.unreachable();
                return;
        }
    }
}
