/*
 * A wildcard type that keeps its upper and lower bound lists as given and takes its declared
 * annotations from annotationSource on each call; its type name is whatever toString yields.
 */
package unnamed;

/**
 * A wildcard given by its bounds, with the annotations of another type.
 */
public final class LatentWildcard extends WildcardTypeImpl {
    public final TypeProjection upperBounds;
    public final TypeProjection lowerBounds;
    public final AnnotationHolder annotationSource;

    public LatentWildcard(TypeProjection upperBounds, TypeProjection lowerBounds, AnnotationHolder annotationSource) {
        this.upperBounds = upperBounds;
        this.lowerBounds = lowerBounds;
        this.annotationSource = annotationSource;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return annotationSource.getDeclaredAnnotations();
    }

    @Override
    public String getTypeName() {
        // Delegates to toString, so changing toString changes the reported type name.
        return toString();
    }

    @Override
    public TypeProjection getUpperBounds() {
        return upperBounds;
    }

    @Override
    public TypeProjection getLowerBounds() {
        return lowerBounds;
    }
}
