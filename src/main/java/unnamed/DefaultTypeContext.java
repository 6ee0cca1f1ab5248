package unnamed;

/**
 * No annotation information: every position has no annotations.
 */
public enum DefaultTypeContext implements PathOperations {
    INSTANCE;

    @Override
    public Annotatable toPath() {
        return new AnnotationList(new java.lang.annotation.Annotation[0]);
    }

    @Override
    public PathOperations closePath() {
        return this;
    }

    @Override
    public PathOperations normalize() {
        return this;
    }
}
