/*
 * Binds to a service for a single request and reports failures to a waiting caller. On connection
 * it wraps the binder in a Messenger and sends one Message carrying what, data and replyTo. A died
 * or null binding, a disconnect, a null binder, or a send that throws each records an error and
 * releases the latch. Kind 0 writes a StringValue into a ValueBox and counts the latch down
 * itself, while any other kind passes an ErrorBox to BridgeClient.offerResult along with an
 * AtomicReference and the latch.
 */
package unnamed;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallback implements ServiceConnection {
    public final int kind;
    /**
     * The runtime type must be ValueBox for kind 0 and AtomicReference for any other kind, or the
     * first callback throws ClassCastException.
     */
    public final Serializable target;
    public final CountDownLatch latch;
    public final int what;
    public final Bundle data;
    public final Messenger replyTo;

    public ServiceCallback(Serializable target, CountDownLatch latch, int what, Bundle data, Messenger replyTo, int kind) {
        this.kind = kind;
        this.target = target;
        this.latch = latch;
        this.what = what;
        this.data = data;
        this.replyTo = replyTo;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        switch (kind) {
            case 0: {
                ValueBox holder = (ValueBox) target;
                // The value is set before countDown because actions before countDown happen-before
                // a successful await returns, so a released waiter sees the value.
                holder.value = new StringValue(StringDecoder.decodeString(-3336891554463974126L));
                latch.countDown();
                break;
            }
            default: {
                AtomicReference holder = (AtomicReference) target;
                BridgeClient.offerResult(holder, latch, new ErrorBox(StringDecoder.decodeString(-3335862209716912878L)));
                break;
            }
        }
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        switch (kind) {
            case 0: {
                ValueBox holder = (ValueBox) target;
                holder.value = new StringValue(StringDecoder.decodeString(-3336891610298548974L));
                latch.countDown();
                break;
            }
            default: {
                AtomicReference holder = (AtomicReference) target;
                BridgeClient.offerResult(holder, latch, new ErrorBox(StringDecoder.decodeString(-3335862265551487726L)));
                break;
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 0: {
                ValueBox holder = (ValueBox) target;
                if (binder == null) {
                    holder.value = new StringValue(StringDecoder.decodeString(-3336891331125674734L));
                    latch.countDown();
                } else {
                    // Unit marks success and a Failure wrapping the caught Throwable marks an
                    // error, so ResultBox.exceptionOrNull extracts a throwable only from the catch
                    // path.
                    Object result = Unit.INSTANCE;
                    try {
                        Messenger messenger = new Messenger(binder);
                        // Message.obtain with a null handler takes a message from the pool with no
                        // target, setting only what.
                        Message msg = Message.obtain(null, what);
                        msg.setData(data);
                        msg.replyTo = replyTo;
                        messenger.send(msg);
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    Throwable error = ResultBox.exceptionOrNull(result);
                    // A successful send leaves holder and latch untouched, so this callback does
                    // not count the latch down on success.
                    if (error != null) {
                        holder.value = new StringValue(SerialUtils.withMessage(error, -3336891382665282286L));
                        latch.countDown();
                    }
                }
                break;
            }
            default: {
                AtomicReference holder = (AtomicReference) target;
                if (binder == null) {
                    BridgeClient.offerResult(holder, latch, new ErrorBox(StringDecoder.decodeString(-3335861986378613486L)));
                } else {
                    Object result = Unit.INSTANCE;
                    try {
                        Messenger messenger = new Messenger(binder);
                        Message msg = Message.obtain(null, what);
                        msg.setData(data);
                        msg.replyTo = replyTo;
                        messenger.send(msg);
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    Throwable error = ResultBox.exceptionOrNull(result);
                    if (error != null) {
                        BridgeClient.offerResult(holder, latch, new ErrorBox(SerialUtils.withMessage(error, -3335862037918221038L)));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0: {
                ValueBox holder = (ValueBox) target;
                // A disconnect is reported as an error just like a death, even after a request was
                // already sent successfully.
                holder.value = new StringValue(StringDecoder.decodeString(-3336891464269660910L));
                latch.countDown();
                break;
            }
            default: {
                AtomicReference holder = (AtomicReference) target;
                BridgeClient.offerResult(holder, latch, new ErrorBox(StringDecoder.decodeString(-3335862119522599662L)));
                break;
            }
        }
    }
}
