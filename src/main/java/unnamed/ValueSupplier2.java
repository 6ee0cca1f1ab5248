package unnamed;

import java.util.UUID;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Supplies one value chosen by kind: serializers for the lazily built serializer slots of a few
 * records (6, 7, 23, 24, 25), a fresh random id (20); kind 18 is a listener that ignores what it
 * is told.
 */
public final class ValueSupplier2 implements Action, Transform {
    public final int kind;

    public ValueSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 20:
                return UUID.randomUUID().toString();
            case 23:
                return EnumsKt.createSimpleEnumSerializer(SessionMode.class.getName(), SessionMode.values());
            case 24:
                return AppSource.Companion.serializer();
            case 25:
                return EnumsKt.createSimpleEnumSerializer(EntryKind.class.getName(), EntryKind.values());
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
