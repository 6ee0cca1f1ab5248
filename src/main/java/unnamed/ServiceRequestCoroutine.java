/*
 * Coroutine body that runs one request on OnlineVoiceBridgeService for a session. It calls
 * processRequest when requestType is 1 and processAlternateRequest otherwise. Any cancellation or
 * other throwable becomes an error Payload sent to replyTo. The label field records the step: 0
 * before the call, and 1 or 2 while suspended in the matching call.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Messenger;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

import java.util.concurrent.CancellationException;

public final class ServiceRequestCoroutine extends KindedNode implements SuspendFunction2 {
    public int label;
    public final OnlineVoiceBridgeService service;
    public final int requestType;
    public final Messenger replyTo;
    public final String sessionId;
    public final Bundle params;

    public ServiceRequestCoroutine(
            final int requestType,
            final OnlineVoiceBridgeService service,
            final String sessionId,
            final Bundle params,
            final Messenger replyTo,
            final Continuation3 completion
    ) {
        super(2, completion);
        this.service = service;
        this.requestType = requestType;
        this.replyTo = replyTo;
        this.sessionId = sessionId;
        this.params = params;
    }

    @Override
    public final Continuation3 create(final Continuation3 $completion, final Object value) {
        // Builds a fresh instance with the same request arguments and the new completion; the
        // value argument is not used.
        return new ServiceRequestCoroutine(this.requestType, this.service, this.sessionId, this.params, this.replyTo, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Entry point: p1 is the scope and p2 the completion, and the new instance starts with
        // Unit as its first result.
        return ((ServiceRequestCoroutine) this.create((Continuation3) p2, (TaskScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        int label = this.label;
        Messenger replyTo = this.replyTo;
        String sessionId = this.sessionId;
        // Only labels 0, 1 and 2 are valid; any other label reports an illegal state and returns
        // null.
        if (label == 0) {
            Results.throwOnFailure($result);
        } else if (label != 1 && label != 2) {
            Errors.illegalState(StringDecoder.decodeString(-3335510971586413294L));
            return null;
        }
        try {
            // When resumed in state 1 or 2, a failed result is rethrown here so the catch blocks
            // below report it. A successful result simply completes the coroutine.
            if (label != 0) {
                // Resumed after suspension: rethrow a failed result
                Results.throwOnFailure($result);
            } else {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The label is set before the call so a later resume is recognised. For example,
                // requestType 1 gives label 1, while 0 or 3 give label 2.
                if (this.requestType == 1) {
                    this.label = 1;
                    if (OnlineVoiceBridgeService.processRequest(this.service, sessionId, this.params, replyTo, this) == suspended) {
                        return suspended;
                    }
                } else {
                    this.label = 2;
                    if (OnlineVoiceBridgeService.processAlternateRequest(this.service, sessionId, this.params, replyTo, this) == suspended) {
                        return suspended;
                    }
                }
            }
        } catch (CancellationException cancellationException) {
            // This catch comes before the Throwable catch, so cancellation is reported as
            // CANCELLED rather than FAILED.
            OnlineVoiceBridgeService.sendReply(replyTo, sessionId, new Payload(ErrorKind.CANCELLED, StringDecoder.decodeString(-3335510881392100078L), true, null, null, null, 56));
        } catch (Throwable throwable) {
            String message = throwable.getMessage();
            // A throwable with no message falls back to a fixed decoded text, and the throwable
            // itself is passed along in the payload.
            OnlineVoiceBridgeService.sendReply(replyTo, sessionId, new Payload(ErrorKind.FAILED, message == null ? StringDecoder.decodeString(-3335510924341773038L) : message, true, null, throwable, null, 40));
        }
        // Errors are reported to replyTo and not rethrown, so the coroutine ends normally in every
        // path that reaches this line.
        return Unit.INSTANCE;
    }
}
