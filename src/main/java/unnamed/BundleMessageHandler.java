package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes the reply to one request and wakes the waiting caller. Replies to other request ids are
 * ignored. Kind 0 reads an announcement service reply into a ValueBox (LoadSuccess with the reply
 * data, or StringValue with the error); kind 1 reads a shared-data bridge reply (SuccessBox or
 * ErrorBox) into an AtomicReference.
 */
public final class BundleMessageHandler implements Handler.Callback {
    public final String requestId;
    public final Object target;
    public final CountDownLatch latch;
    public final int kind;

    public BundleMessageHandler(String requestId, Object target, CountDownLatch latch, int kind) {
        this.requestId = requestId;
        this.target = target;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        Bundle data = message.getData();
        if (data == null) {
            data = Bundle.EMPTY;
        }
        if (kind == 0) {
            // The keys the announcement service writes its reply under (sendToClient).
            if (message.what != 100 || !requestId.equals(data.getString(StringDecoder.decodeString(-3336949678256390894L)))) {
                return true;
            }
            ValueBox box = (ValueBox) target;
            if (data.getBoolean(StringDecoder.decodeString(-3336949579472143086L), false)) {
                box.value = new LoadSuccess(data);
            } else {
                box.value = new StringValue(data.getString(StringDecoder.decodeString(-3336949811400377070L)));
            }
            latch.countDown();
            return true;
        }
        // The keys the shared-data bridge writes its replies under (sendReply and sendError).
        if (message.what != 900) {
            return true;
        }
        boolean ok = data.getBoolean(StringDecoder.decodeString(-3335895160706007790L), false);
        String id = ok ? data.getString(StringDecoder.decodeString(-3335895233720451822L))
                : data.getString(StringDecoder.decodeString(-3335895860785677038L));
        if (!requestId.equals(id)) {
            return true;
        }
        ResultWrapper2 result = ok ? new SuccessBox(id, data)
                : new ErrorBox(data.getString(StringDecoder.decodeString(-3335895774886331118L)));
        BridgeClient.offerResult((AtomicReference) target, latch, result);
        return true;
    }
}
