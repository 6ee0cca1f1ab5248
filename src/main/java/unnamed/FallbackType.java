package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The type used where no real type could be computed; it names the reason.
 */
public final class FallbackType extends AnnotatedTypeBase implements ViewTree {
    public final String reason;
    public final boolean nullable;

    public FallbackType(String reason, boolean nullable) {
        this.reason = reason;
        this.nullable = nullable;
    }

    @Override
    public ViewTree getConstructor() {
        return this;
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public AnnotatedTypeBase withAnnotations(AnnotationSet annotationSet) {
        return this;
    }

    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new FallbackType(reason, nullable);
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection getComponentTypes() {
        return Collections.emptyList();
    }

    @Override
    public Classifier getRoot() {
        return null;
    }

    @Override
    public boolean isSimple() {
        return false;
    }

    @Override
    public ErrorReporter2 getScope() {
        return ErrorReporter2.INSTANCE;
    }

    @Override
    public Object typeName() {
        return reason;
    }
}
