/*
 * Gets an array class by creating a zero-length array of the requested rank and taking its class.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Array types of a given component type and rank.
 */
public final class TypeArrays {
    private TypeArrays() {
    }

    public static MemberContainer wrapArray(MemberContainer component, int rank) {
        // Rank 0 returns the component unchanged, skipping the ClassDescription check.
        if (rank == 0) {
            return component;
        }
        if (!(component instanceof ClassDescription)) {
            throw new IllegalArgumentException("Cannot build an array of " + component);
        }
        Class type = ((ClassDescription) component).type;
        // For rank 2 over String, new int[2] makes a String[0][0], whose class is String[][].
        return ClassDescription.forType(Array.newInstance(type, new int[rank]).getClass());
    }
}
