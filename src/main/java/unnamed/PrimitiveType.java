package unnamed;

import java.lang.reflect.Type;

/**
 * A primitive Java type (int, boolean, ...; void too).
 */
public final class PrimitiveType extends JavaTypeNode {
    public final Class type;

    public PrimitiveType(Class type) {
        this.type = type;
    }

    @Override
    public Type getJavaType() {
        return type;
    }

    public boolean isVoid() {
        return type == void.class;
    }
}
