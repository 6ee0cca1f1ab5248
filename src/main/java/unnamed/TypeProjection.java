package unnamed;

public interface TypeProjection extends FrozenList {

    int getArity();

    Iterator2 getKind();

    /**
     * Both substitute and makeNullable return a TypeProjection, so such calls can be chained.
     */
    TypeProjection substitute(Visitor visitor);

    TypeProjection makeNullable();

    TypeResult accept(Matcher2 resolution);
}
