package unnamed;

import java.util.AbstractList;

/**
 * Base of the generic type lists: erasures, substitution, raw forms and variable tokens are built
 * from the elements.
 */
public abstract class AbstractList2<T> extends AbstractList implements TypeProjection {
    public final int kind;

    public AbstractList2(int kind) {
        this.kind = kind;
    }

    /** The erasures of the elements. */
    public Iterator2 createIterator() {
        java.util.List erasures = new java.util.ArrayList(size());
        for (Object type : this) {
            erasures.add(((MemberContainer.GenericSuperType) type).getErasure());
        }
        return new ErasureList(erasures);
    }

    @Override
    public Iterator2 getKind() {
        return createIterator();
    }

    /** The total operand stack size of the elements. */
    @Override
    public int getArity() {
        int size = 0;
        for (Object type : this) {
            size += ((MemberContainer.GenericSuperType) type).getStackSize().value;
        }
        return size;
    }

    @Override
    public TypeProjection substitute(Visitor visitor) {
        java.util.List<Object> visited = new java.util.ArrayList<>(size());
        for (Object type : this) {
            visited.add(((MemberContainer.GenericSuperType) type).accept(visitor));
        }
        return new Visited(visited);
    }

    /** The elements as their plain erasures. */
    @Override
    public TypeProjection makeNullable() {
        java.util.List<Object> raw = new java.util.ArrayList<>(size());
        for (Object type : this) {
            raw.add(((MemberContainer.GenericSuperType) type).getErasure().getGenericType());
        }
        return new Visited(raw);
    }

    /** The elements, which must be type variables, as tokens of symbol and first bound. */
    @Override
    public ResolvedTypeList accept(Matcher2 matcher) {
        TypeMapping[] tokens = new TypeMapping[size()];
        for (int i = 0; i < tokens.length; i++) {
            MemberContainer.GenericSuperType variable = (MemberContainer.GenericSuperType) get(i);
            tokens[i] = new TypeMapping(variable.getSymbol(), variable.getUpperBounds().getFirst());
        }
        return new ResolvedTypeList(tokens);
    }

    /** A list of given generic types. */
    public static final class Visited extends AbstractList2 {
        public final java.util.List<Object> types;

        public Visited(java.util.List<Object> types) {
            super(0);
            this.types = types;
        }

        @Override
        public Object get(int index) {
            return types.get(index);
        }

        @Override
        public int size() {
            return types.size();
        }
    }

    /** A list of given erasures. */
    public static final class ErasureList extends AbstractList implements Iterator2 {
        public final java.util.List erasures;

        public ErasureList(java.util.List erasures) {
            this.erasures = erasures;
        }

        @Override
        public Object get(int index) {
            return erasures.get(index);
        }

        @Override
        public int size() {
            return erasures.size();
        }
    }
}
