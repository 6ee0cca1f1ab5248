package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tests on types.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Whether a value of the type may be null: marked nullable, or a flexible type. */
    public static boolean isNothingType(ProviderValue type) {
        return type.isMarkedNullable() || type.unwrap() instanceof FlexibleType;
    }

    /** Whether predicate holds for the type or any type in its arguments, at any depth. */
    public static boolean matchesSerializer(ProviderValue type, Function1 predicate, java.util.Set visited) {
        if (type == null) {
            return false;
        }
        TypeRef unwrapped = type.unwrap();
        if (Boolean.TRUE.equals(predicate.invoke(unwrapped))) {
            return true;
        }
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            return matchesSerializer(flexible.lowerBound, predicate, visited) || matchesSerializer(flexible.upperBound, predicate, visited);
        }
        for (Object argument : type.getArguments()) {
            TypeArgument typeArgument = (TypeArgument) argument;
            if (!typeArgument.isStarProjection() && matchesSerializer(typeArgument.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }
}
