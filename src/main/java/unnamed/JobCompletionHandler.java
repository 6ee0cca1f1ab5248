/*
 * Packs two callbacks into one Invokable, picked by tag, with the fields reused for different
 * types in each. Tag 0, built from a GestureTracker, handles an InputChange by starting tracking:
 * it zeroes the offset, clears the jumping flag and the velocity sample buffers, launches a
 * SuspendTaskRunner in the tracker's scope, and stores a second launched DelayedReset job, using
 * timestamp as its duration, in animationJob. Tag 1, built from a View, takes a Throwable and
 * posts a ResetRunnable to the view carrying the counter, timestamp and both states.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public final class JobCompletionHandler implements Invokable {
    public final int tag;
    public final Object receiver;
    /**
     * Holds the AtomicLong for tag 1 and the FloatHolder offset for tag 0.
     */
    public final Serializable counter;
    /**
     * A point in time for tag 1 and the DelayedReset duration for tag 0.
     */
    public final long timestamp;
    public final Object first;
    public final Object second;

    public JobCompletionHandler(View view, AtomicLong counter, long timestamp, MutableState isScrolled, MutableState isActive) {
        this.tag = 1;
        this.receiver = view;
        this.counter = counter;
        this.timestamp = timestamp;
        this.first = isScrolled;
        this.second = isActive;
    }

    public JobCompletionHandler(GestureTracker tracker, FloatHolder offset, FlagState isJumping, ValueBox animationJob, long duration) {
        this.tag = 0;
        this.receiver = tracker;
        this.counter = offset;
        this.first = isJumping;
        this.second = animationJob;
        this.timestamp = duration;
    }

    @Override
    public final Object invoke(Object param) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Serializable counter = this.counter;
        Object receiver = this.receiver;
        switch (tag) {
            case 0:
                GestureTracker tracker = (GestureTracker) receiver;
                FloatHolder offset = (FloatHolder) counter;
                FlagState isJumping = (FlagState) first;
                ValueBox animationJob = (ValueBox) second;
                InputChange change = (InputChange) param;
                StringDecoder.decodeString(-3336826734817542894L);
                // getClass throws NullPointerException if change is null, so a null event fails
                // before any tracker state is touched.
                change.getClass();
                tracker.tracking = true;
                offset.value = 0.0F;
                isJumping.value = false;
                tracker.settings.getClass();
                StringDecoder.decodeString(-3336347175949140718L);
                // clear both sample buffers and the last recorded time
                VelocityBuffers velocityTracker = (VelocityBuffers) tracker.velocityState.current;
                SampleBuffer firstBuffer = (SampleBuffer) velocityTracker.firstBuffer;
                ArrayHelpers.fillWith(null, firstBuffer.samples);
                firstBuffer.count = 0;
                SampleBuffer secondBuffer = (SampleBuffer) velocityTracker.secondBuffer;
                ArrayHelpers.fillWith(null, secondBuffer.samples);
                secondBuffer.count = 0;
                velocityTracker.lastEventTime = 0L;
                TaskScope currentScope = tracker.scope;
                BuildersKt.launch(currentScope, null, null, new SuspendTaskRunner(tracker, null, 1), 3);
                // Both jobs start in the same scope; only the DelayedReset job is kept, replacing
                // whatever animationJob held before.
                animationJob.value = BuildersKt.launch(currentScope, null, null, new DelayedReset(this.timestamp, isJumping, tracker, null), 3);
                return unit;
            default:
                View view = (View) receiver;
                AtomicLong lastActiveTime = (AtomicLong) counter;
                MutableState isScrolled = (MutableState) first;
                MutableState isActive = (MutableState) second;
                Throwable cause = (Throwable) param;
                // The reset is posted rather than run directly, so it executes later on the UI
                // thread through the view's message queue.
                view.post(new ResetRunnable(lastActiveTime, this.timestamp, isScrolled, isActive));
                return unit;
        }
    }
}
