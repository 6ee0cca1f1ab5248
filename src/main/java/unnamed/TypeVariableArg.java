package unnamed;

/**
 * A type variable as declared (its symbol, source and bounds), with the annotations of the type
 * variable it stands for at one place of use.
 */
public final class TypeVariableArg extends TypeVariableBase {
    public final MemberContainer.GenericSuperType typeVariable;
    public final AnnotationHolder annotationSource;

    public TypeVariableArg(MemberContainer.GenericSuperType typeVariable, AnnotationHolder annotationSource) {
        this.typeVariable = typeVariable;
        this.annotationSource = annotationSource;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return annotationSource.getDeclaredAnnotations();
    }

    @Override
    public String getSymbol() {
        return typeVariable.getSymbol();
    }

    @Override
    public VariableSource getVariableSource() {
        return typeVariable.getVariableSource();
    }

    @Override
    public TypeProjection getUpperBounds() {
        return typeVariable.getUpperBounds();
    }
}
