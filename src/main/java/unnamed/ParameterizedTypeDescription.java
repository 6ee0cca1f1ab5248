/*
 * Describes a reflected parameterized type, such as List<String>, inside a PathOperations context.
 * The context supplies its annotations and is reversed when the owner type is resolved. Arguments
 * are wrapped together with the same context, while the raw type goes through
 * ClassDescription.forType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeDescription extends GenericTypeBase {
    public final ParameterizedType parameterizedType;
    public final PathOperations context;

    public ParameterizedTypeDescription(final ParameterizedType parameterizedType, final PathOperations context) {
        this.parameterizedType = parameterizedType;
        this.context = context;
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        return this.context.toPath();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        Type type = this.parameterizedType.getOwnerType();
        // A top-level type has no owner and yields null; an owner is resolved against the reversed
        // context.
        return type == null ? null : TypeResolver.resolve(type, this.context.reverse());
    }

    @Override
    public final JavaTypeInfo getWildcard() {
        this.getComponentType();
        throw null;
    }

    @Override
    public final boolean represents(final Type target) {
        return this.parameterizedType == target || super.represents(target);
    }

    @Override
    public final TypeProjection getArguments() {
        return new ParameterizedArgumentList(this.parameterizedType.getActualTypeArguments(), this.context);
    }

    @Override
    public final MemberContainer getRawType() {
       // getRawType is declared as Type, so a raw type that is not a Class fails here with
       // ClassCastException.
       return ClassDescription.forType((Class)this.parameterizedType.getRawType());
    }

}
