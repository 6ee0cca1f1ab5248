package unnamed;

import java.util.AbstractList;

/**
 * Base of the empty type list: no elements, so every view of it is empty as well.
 */
public abstract class TypeListBase extends AbstractList implements FrozenList {
    public final int kind;

    public TypeListBase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index = " + index);
    }

    @Override
    public int size() {
        return 0;
    }

    public abstract ResolvedTypeList resolve(Matcher2 matcher);

    public abstract TypeProjection substitute(Visitor visitor);

    public abstract TypeProjection makeNullable();

    public abstract int getArity();

    public abstract TypeIterator getKind();

    public ResolvedTypeList accept(Matcher2 matcher) {
        return resolve(matcher);
    }
}
