package unnamed;

import java.util.AbstractList;

/**
 * The type variable tokens (symbol and bound) of a list of type variables.
 */
public final class ResolvedTypeList extends AbstractList<TypeMapping> implements FrozenList<TypeMapping> {
    public final TypeMapping[] tokens;

    public ResolvedTypeList(TypeMapping[] tokens) {
        this.tokens = tokens;
    }

    @Override
    public TypeMapping get(int index) {
        return tokens[index];
    }

    @Override
    public int size() {
        return tokens.length;
    }
}
