package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class BuiltinSerializers {
    public static final KSerializer[] EMPTY = new KSerializer[0];
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;

    /** The serializer that also writes and reads null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Runs the query block on the database and returns what it returns. */
    public static Object queryList(Object database, boolean readOnly, boolean inTransaction, Transform block) {
        return block.invoke(database);
    }

    /** Characters a file name may not hold. */
    public static boolean isReservedChar(char c) {
        switch (c) {
            case '/':
            case '\\':
            case ':':
            case '*':
            case '?':
            case '"':
            case '<':
            case '>':
            case '|':
                return true;
            default:
                return false;
        }
    }

    /** Checks that radix is a valid number base (2 to 36) and returns it. */
    public static int ensureLoaded(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** Modifier.clip(shape). */
    public static Modifier padding(Object modifier, Object shape) {
        return Modifiers.clip(modifier, shape);
    }
}
