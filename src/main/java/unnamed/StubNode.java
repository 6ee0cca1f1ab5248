/*
 * A type node with no arguments, defined by its constructor and nullability flag. Annotation
 * changes return the same object, and a nullability change builds a new node only when the flag
 * differs.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A placeholder type standing for a type not inferred yet, built on its own constructor. */
public final class StubNode extends AnnotatedTypeBase {
    public final ViewTree constructor;
    public final boolean nullable;

    public StubNode(ViewTree constructor, boolean nullable) {
        this.constructor = constructor;
        this.nullable = nullable;
    }

    @Override
    public ViewTree getConstructor() {
        return constructor;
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
        // Annotations are dropped: the same node comes back for any annotation set.
        return this;
    }

    @Override
    public AnnotatedTypeBase withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new StubNode(constructor, nullable);
    }
}
