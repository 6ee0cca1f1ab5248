/*
 * Type list with no elements: it resolves to an empty mapping array, reports arity 0, iterates
 * through an EmptyTypeIterator and stays unchanged when made nullable. Substitution returns a new
 * instance of kind 1, the kind the no-argument constructor also uses.
 */
package unnamed;

public final class EmptyTypeList extends TypeListBase implements TypeProjection {

    public EmptyTypeList() {
        super(1);
    }

    @Override
    public ResolvedTypeList resolve(Matcher2 matcher) {
        return new ResolvedTypeList(new TypeMapping[0]);
    }

    @Override
    public TypeProjection substitute(Visitor visitor) {
        return new EmptyTypeList(1);
    }

    @Override
    public TypeProjection makeNullable() {
        return this;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public TypeIterator getKind() {
        return new EmptyTypeIterator();
    }

    public EmptyTypeList(int kind) {
        super(kind);
    }
}
