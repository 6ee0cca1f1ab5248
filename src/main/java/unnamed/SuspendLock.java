package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A coroutine mutex (kotlinx Mutex): lock suspends until the lock is free; unlock frees it. */
public final class SuspendLock {
    public final Mutex mutex;

    public SuspendLock() {
        this.mutex = MutexKt.Mutex(false);
    }

    /** Takes the lock, suspending while another holder has it; the marker COROUTINE_SUSPENDED means it suspended. */
    public Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }

    public boolean isLocked() {
        return mutex.isLocked();
    }
}
