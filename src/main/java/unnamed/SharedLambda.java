package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Small lambdas chosen by kind. 10: a new counter for a name. 16: Json settings of the shared-data
 * bridge (unknown keys ignored). 17: a byte as two lower-case hex digits. 26: the element as a
 * ContinuationDispatcher, or null.
 */
public final class SharedLambda implements Transform {
    public final int kind;
    public final Object capture;

    public SharedLambda(int kind) {
        this(kind, null);
    }

    public SharedLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10:
                ((String) value).getClass();
                return new AtomicLong();
            case 16: {
                JsonConfig builder = (JsonConfig) value;
                builder.enabled = true;
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                int b = ((Byte) value) & 0xff;
                return new String(new char[]{Character.forDigit(b >> 4, 16), Character.forDigit(b & 0xf, 16)});
            }
            case 26:
                return value instanceof ContinuationDispatcher ? value : null;
            default:
                throw new IllegalStateException("SharedLambda kind " + this.kind);
        }
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
