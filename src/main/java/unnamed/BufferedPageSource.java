/*
 * Implements a coroutine channel guarded by this object's monitor: a FIFO buffer plus queues of
 * suspended receivers and senders. A send hands its element to the oldest waiting receiver, else
 * buffers it, else suspends. A receive takes the buffer head and refills the freed slot from the
 * oldest waiting sender, else takes a sender's element directly, else suspends. Queues change only
 * under the lock, and continuations are resumed after it is released. Closing fails waiting
 * receivers; cancelling also drops the buffer and waiting senders through onUndelivered.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * The PageSource made by PageSources.create: a buffer of {@code capacity} elements (0: a sender
 * waits for a receiver; -1: only the latest element is kept), with waiting senders and receivers
 * resumed in arrival order.
 */
public final class BufferedPageSource implements PageSource {
    /**
     * A capacity of -1 keeps only the newest element, and 0 makes each send wait for a receiver;
     * -2 given to the constructor becomes 64.
     */
    public final int capacity;
    public final Transform onUndelivered;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Receiver> receivers = new ArrayDeque<>();
    private final ArrayDeque<Sender> senders = new ArrayDeque<>();
    /**
     * closed is set by the first finishWith; closeCause stays null after a plain complete without
     * a cause.
     */
    private boolean closed;
    private Throwable closeCause;

    private static final class Receiver {
        final CancellableContinuation continuation;
        final boolean catching;

        Receiver(CancellableContinuation continuation, boolean catching) {
            this.continuation = continuation;
            this.catching = catching;
        }
    }

    private static final class Sender {
        final CancellableContinuation continuation;
        final Object element;

        Sender(CancellableContinuation continuation, Object element) {
            this.continuation = continuation;
            this.element = element;
        }
    }

    public BufferedPageSource(int capacity, Transform onUndelivered) {
        this.capacity = capacity == -2 ? 64 : capacity;
        this.onUndelivered = onUndelivered;
    }

    /**
     * Throws any Throwable without declaring it; callers write throw before the call only so the
     * compiler sees the path end, since it never returns.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private boolean hasRoom() {
        // Example: capacity 2 with two buffered elements has no room, so a send needs a waiting
        // receiver or must suspend; capacity 0 never has room.
        return this.capacity == -1 || this.buffer.size() < this.capacity;
    }

    private Throwable sendException() {
        return this.closeCause != null ? this.closeCause : new ClosedSendChannelException("Channel was closed");
    }

    private Throwable receiveException() {
        return this.closeCause != null ? this.closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** Puts the element to a waiting receiver or into the buffer; the receiver to resume, or null. */
    private Receiver offerLocked(Object element) {
        // A receiver waits only while the buffer is empty, so handing the element straight to it
        // keeps arrival order.
        Receiver receiver = this.receivers.poll();
        if (receiver != null) {
            return receiver;
        }
        if (this.capacity == -1) {
            this.buffer.clear();
        }
        this.buffer.add(element);
        return null;
    }

    /**
     * Never suspends: Closed carries the close cause, FULL means the element was not taken, and
     * Unit means it was buffered or handed over.
     */
    @Override
    public Object awaitResult(Object element) {
        Receiver receiver;
        synchronized (this) {
            if (this.closed) {
                return new PageSource.Closed(this.closeCause);
            }
            if (this.receivers.isEmpty() && !hasRoom()) {
                return PageSource.FULL;
            }
            receiver = offerLocked(element);
        }
        // Resumed outside the lock so the receiver's continuation cannot run while this monitor is
        // held.
        if (receiver != null) {
            receiver.continuation.resume(element);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fold(Continuation3 continuation, Object element) {
        return send(element, continuation);
    }

    public Object send(Object element, Continuation<Object> continuation) {
        Receiver receiver;
        CancellableContinuation waiting = null;
        synchronized (this) {
            if (this.closed) {
                throw BufferedPageSource.<RuntimeException>rethrow(sendException());
            }
            if (this.receivers.isEmpty() && !hasRoom()) {
                waiting = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
                waiting.initCancellability();
                // The sender is queued with its element; takeLocked later resumes it with Unit
                // once a receiver moves that element along.
                Sender sender = new Sender(waiting, element);
                this.senders.add(sender);
                // On cancellation the sender leaves the queue, so its element is not delivered.
                waiting.invokeOnCancellation(cause -> {
                    synchronized (this) {
                        this.senders.remove(sender);
                    }
                    return Unit.INSTANCE;
                });
                receiver = null;
            } else {
                receiver = offerLocked(element);
            }
        }
        if (waiting != null) {
            return waiting.getResult();
        }
        if (receiver != null) {
            receiver.continuation.resume(element);
        }
        return Unit.INSTANCE;
    }

    /** Takes the next element; NONE when there is none. Moves a waiting sender's element along. */
    private static final Object NONE = new Object();

    /**
     * resumed is an out-parameter that carries the sender to wake past the synchronized block.
     * Example: with buffer [a, b] and a sender waiting with c, a is returned, the buffer becomes
     * [b, c] and that sender is resumed.
     */
    private Object takeLocked(Sender[] resumed) {
        Object element;
        if (!this.buffer.isEmpty()) {
            element = this.buffer.poll();
            Sender sender = this.senders.poll();
            if (sender != null) {
                this.buffer.add(sender.element);
                resumed[0] = sender;
            }
            return element;
        }
        // An empty buffer with a waiting sender arises with capacity 0, so the element passes
        // straight from sender to receiver.
        Sender sender = this.senders.poll();
        if (sender != null) {
            resumed[0] = sender;
            return sender.element;
        }
        return NONE;
    }

    @Override
    public Object poll() {
        Sender[] resumed = new Sender[1];
        Object element;
        synchronized (this) {
            element = takeLocked(resumed);
            if (element == NONE) {
                // Returns null on an empty channel that is open or was closed normally; throws
                // only a recorded close cause.
                if (this.closed && this.closeCause != null) {
                    throw BufferedPageSource.<RuntimeException>rethrow(this.closeCause);
                }
                return null;
            }
        }
        if (resumed[0] != null) {
            resumed[0].continuation.resume(Unit.INSTANCE);
        }
        return element;
    }

    @Override
    public Object receive(Continuation<Object> continuation) {
        return receive(continuation, false);
    }

    @Override
    public Object receiveCatching(Continuation<Object> continuation) {
        return receive(continuation, true);
    }

    private Object receive(Continuation<Object> continuation, boolean catching) {
        Sender[] resumed = new Sender[1];
        Object element;
        CancellableContinuation waiting = null;
        synchronized (this) {
            element = takeLocked(resumed);
            if (element == NONE) {
                if (this.closed) {
                    // receiveCatching reports the close as a Closed value; receive throws the
                    // cause or a ClosedReceiveChannelException.
                    if (catching) {
                        return new PageSource.Closed(this.closeCause);
                    }
                    throw BufferedPageSource.<RuntimeException>rethrow(receiveException());
                }
                waiting = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
                waiting.initCancellability();
                Receiver receiver = new Receiver(waiting, catching);
                this.receivers.add(receiver);
                waiting.invokeOnCancellation(cause -> {
                    synchronized (this) {
                        this.receivers.remove(receiver);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        if (waiting != null) {
            return waiting.getResult();
        }
        if (resumed[0] != null) {
            resumed[0].continuation.resume(Unit.INSTANCE);
        }
        return element;
    }

    @Override
    public boolean complete(Throwable cause) {
        return finishWith(cause, false);
    }

    @Override
    public boolean finishWith(Throwable cause, boolean cancel) {
        ArrayDeque<Receiver> waitingReceivers;
        ArrayDeque<Sender> waitingSenders = new ArrayDeque<>();
        ArrayDeque<Object> dropped = new ArrayDeque<>();
        boolean first;
        synchronized (this) {
            // Only the first close records a cause and returns true; later calls still drain the
            // queues and resume waiters.
            first = !this.closed;
            if (first) {
                this.closed = true;
                // Cancelling without a cause still records a CancellationException, so receivers
                // and poll see a failure rather than a normal end.
                this.closeCause = cancel && cause == null ? new CancellationException("Channel was cancelled") : cause;
            }
            // A plain complete leaves buffered elements and waiting senders in place so receivers
            // can still drain them.
            if (cancel) {
                dropped.addAll(this.buffer);
                this.buffer.clear();
                waitingSenders.addAll(this.senders);
                this.senders.clear();
            }
            // Receivers wait only while nothing is buffered, so all of them see the close.
            waitingReceivers = new ArrayDeque<>(this.receivers);
            this.receivers.clear();
        }
        Throwable failure;
        synchronized (this) {
            failure = receiveException();
        }
        // Catching receivers get a Closed value, the rest a failure carrying the close exception.
        for (Receiver receiver : waitingReceivers) {
            receiver.continuation.resume(receiver.catching ? new PageSource.Closed(this.closeCause)
                    : kotlin.ResultKt.createFailure(failure));
        }
        for (Sender sender : waitingSenders) {
            dropped.add(sender.element);
            sender.continuation.resume(kotlin.ResultKt.createFailure(sendException()));
        }
        // Elements dropped by cancellation, from the buffer or from waiting senders, reach
        // onUndelivered after the lock is released.
        if (this.onUndelivered != null) {
            for (Iterator<Object> it = dropped.iterator(); it.hasNext(); ) {
                this.onUndelivered.invoke(it.next());
            }
        }
        return first;
    }

    @Override
    public synchronized boolean isClosedForReceive() {
        // True only when closed and nothing remains to take, neither buffered nor held by a
        // waiting sender.
        return this.closed && this.buffer.isEmpty() && this.senders.isEmpty();
    }
}
