package unnamed;

/** Subtyping between types. */
public final class TypeChecker {
    private TypeChecker() {
    }

    /** True when sub is sup, or sub's supertypes include sup. */
    public static boolean isSubtype(TypeRef sub, TypeRef sup) {
        if (sub == null || sup == null) {
            return false;
        }
        if (sub.equals(sup)) {
            return true;
        }
        for (Object supertype : sub.getSupertypes()) {
            if (supertype instanceof TypeRef && isSubtype((TypeRef) supertype, sup)) {
                return true;
            }
        }
        return false;
    }
}
