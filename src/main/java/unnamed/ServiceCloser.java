/*
 * Tears down a session when closed. It increments a shared counter, cancels and clears the job in
 * jobRef, and releases the owner and the MediaPlayerController singleton. It then takes the cached
 * PathLoader repository out under its lock and shuts down that repository's service client. The
 * client shutdown stops the current cache key, sends a code-4 message, cancels pending requests
 * and any binding in progress, and unbinds only if it was bound. Errors from the send and the
 * unbind are swallowed, so neither stops the rest of close.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public final class ServiceCloser implements AutoCloseable {
    public final Dispatcher owner;
    public final String tag;
    public final MutableState jobRef;
    public final AtomicLong counter;

    public ServiceCloser(AtomicLong counter, Dispatcher owner, String tag, MutableState jobRef) {
        this.counter = counter;
        this.owner = owner;
        this.tag = tag;
        this.jobRef = jobRef;
    }

    @Override  // java.lang.AutoCloseable
    public final void close() {
        AtomicLong counter = this.counter;
        // The counter is bumped before any teardown, so other holders of the same AtomicLong see a
        // new value.
        counter.incrementAndGet();
        ProducerHandle callable2 = (ProducerHandle)this.jobRef.getValue();
        if(callable2 != null) {
            callable2.cancelWith(new CancellationException(StringDecoder.decodeString(-3335124394465002222L)));
        }

        // jobRef is cleared even when it held no job.
        this.jobRef.setValue(null);
        this.owner.release();
        MediaPlayerController.INSTANCE.release();
        Repository bridge;
        // Reading and nulling the cached instance inside one synchronized block lets only one
        // caller take it, so its client is shut down at most once per cached instance.
        synchronized(PathLoader.lock) {
            bridge = PathLoader.cachedInstance;
            PathLoader.cachedInstance = null;
        }

        if(bridge != null) {
            TtsBridgeClient client = bridge.client;
            String cacheKey = client.cacheKey;
            if(cacheKey != null) {
                client.sendStop(cacheKey);
            }

            // The key is cleared after the stop is sent, so the same key is not stopped twice.
            client.cacheKey = null;
            Bundle bundle = new Bundle();
            Messenger serviceMessenger = client.serviceMessenger;
            if(serviceMessenger != null) {
                try {
                    // Message.obtain takes a pooled Message with what set to 4; the empty Bundle
                    // is attached as its data.
                    Message message = Message.obtain(null, 4);
                    message.setData(bundle);
                    serviceMessenger.send(message);
                }
                catch(Throwable e) {
                }
            }

            // Every pending request is cancelled before the map is cleared, so no waiter is
            // dropped without being cancelled.
            for(Object object: ((Collection)client.pendingRequests.values())) {
                ((ServiceDeferred)object).cancel(new CancellationException(StringDecoder.decodeString(-3337020446432527086L)));
            }

            client.pendingRequests.clear();
            boolean wasBound;
            // The messenger and binding are reset under stateLock; the bound flag is read and
            // cleared under its own inner lock, so only one caller sees wasBound as true.
            synchronized(client.stateLock) {
                client.serviceMessenger = null;
                ServiceDeferred bindingDeferred = client.bindingDeferred;
                if(bindingDeferred != null) {
                    bindingDeferred.cancel(new CancellationException(StringDecoder.decodeString(-3337020502267101934L)));
                }

                client.bindingDeferred = null;
                ServiceState serviceState = client.serviceState;
                synchronized(serviceState.lock) {
                    wasBound = serviceState.bound;
                    if(wasBound) {
                        serviceState.bound = false;
                    }
                }
            }

            // Unbinding happens outside both locks and only when this call cleared the bound flag,
            // which keeps unbindService from running twice for one binding.
            if(wasBound) {
                try {
                    client.context.unbindService(client.serviceConnection);
                }
                catch(Throwable e) {
                }
            }
        }

        // Logs at the error level with this closer's tag once teardown has finished.
        Log2.logDefaults(Log2.instance, LogTag.ERROR, StringDecoder.decodeString(-3335124488954282734L), StringDecoder.decodeString(-3335124527608988398L), this.tag, null, 16);
    }
}
