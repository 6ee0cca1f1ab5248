/*
 * Gives a new TypeList holding the same elements in order.
 */
package unnamed;

/**
 * Copies of type lists.
 */
public final class TypeListFactory {
    private TypeListFactory() {
    }

    public static TypeList copyOf(TypeList types) {
        return new TypeList(types);
    }
}
