package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A no-argument initializer for lazy values, whose kind picks what it builds: 5 the serializer of
 * a list of strings (a child serializer of generated serializers).
 */
public final class LazyInitializer implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazyInitializer(int kind) {
        this(kind, null, null);
    }

    public LazyInitializer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown initializer kind " + kind);
        }
    }
}
