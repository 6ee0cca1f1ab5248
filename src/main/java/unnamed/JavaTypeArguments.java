package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The type arguments of a reference's Java type: those of the type itself, then those of its
 * owner types (Outer<A>.Inner<B> gives [B, A]); empty for a type that is not parameterized.
 */
public final class JavaTypeArguments implements Action {
    public final TypeReference reference;

    public JavaTypeArguments(TypeReference reference) {
        this.reference = reference;
    }

    @Override
    public final Object invoke() {
        Action supplier = this.reference.typeSupplier;
        Type type = supplier == null ? null : (Type) supplier.invoke();
        ArrayList<Type> arguments = new ArrayList<>();
        for (Type t = type; t instanceof ParameterizedType; t = ((ParameterizedType) t).getOwnerType()) {
            Collections.addAll(arguments, ((ParameterizedType) t).getActualTypeArguments());
        }
        return arguments;
    }
}
