package unnamed;

/**
 * A plain class seen as a generic type, with the annotations of another type.
 */
public final class ParameterizedTypeImpl extends TypeToken {
    public final MemberContainer rawType;
    public final AnnotationHolder annotationSource;

    public ParameterizedTypeImpl(MemberContainer rawType, AnnotationHolder annotationSource) {
        this.rawType = rawType;
        this.annotationSource = annotationSource;
    }

    @Override
    public MemberContainer getRawType() {
        return rawType;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return annotationSource.getDeclaredAnnotations();
    }
}
