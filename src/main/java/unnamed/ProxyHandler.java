package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Invocation handler of a listener proxy: the first callback call resumes the waiting coroutine
 * with the call's arguments (one argument as itself, several as an array); later calls are
 * ignored. Object's own methods answer as for an identity object.
 */
public final class ProxyHandler implements InvocationHandler {
    public final Object bridge;
    public final AtomicBoolean finished;
    public final Object continuation;
    public final Object tag;

    public ProxyHandler(CallbackBridge bridge, AtomicBoolean finished, Object continuation, String tag) {
        this.bridge = bridge;
        this.finished = finished;
        this.continuation = continuation;
        this.tag = tag;
    }

    public ProxyHandler(AtomicBoolean finished, Object continuation, Object tag) {
        this.bridge = null;
        this.finished = finished;
        this.continuation = continuation;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "ProxyHandler(" + tag + ")";
            default:
                break;
        }
        if (finished.compareAndSet(false, true)) {
            if (bridge instanceof CallbackBridge && tag instanceof String) {
                ((CallbackBridge) bridge).tracker.remove((String) tag);
                CallStatusRegistry.update((String) tag, CallStatus.Answered);
            }
            Object value = args == null || args.length == 0 ? null : args.length == 1 ? args[0] : args;
            ((Continuation<Object>) continuation).resumeWith(value);
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return Boolean.TRUE;
        }
        if (type.isPrimitive() && type != void.class) {
            return type == long.class ? (Object) 0L : type == float.class ? (Object) 0f : type == double.class ? (Object) 0d : (Object) 0;
        }
        return null;
    }
}
