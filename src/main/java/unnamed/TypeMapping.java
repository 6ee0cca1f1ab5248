/*
 * Pairs a type variable's symbol with its replacement type as a value object: equality and hash
 * both use the symbol and the target, and the text reads like "T -> java.lang.String".
 */
package unnamed;

/**
 * A type variable by its symbol with the type that stands for it.
 */
public final class TypeMapping {
    public final String symbol;
    public final MemberContainer.GenericSuperType target;

    public TypeMapping(String symbol, MemberContainer.GenericSuperType target) {
        this.symbol = symbol;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        // Both own fields are dereferenced, so a null symbol or target throws NullPointerException
        // here and in hashCode.
        return this == other || other instanceof TypeMapping && symbol.equals(((TypeMapping) other).symbol)
                && target.equals(((TypeMapping) other).target);
    }

    @Override
    public int hashCode() {
        return 31 * symbol.hashCode() + target.hashCode();
    }

    @Override
    public String toString() {
        return symbol + " -> " + target;
    }
}
