/*
 * Holds a TypeAnnotation list as an iterable value whose equality and hash follow that list, so
 * order matters. plus joins two sets into a new one and leaves both inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The annotations on a type (TypeAnnotation elements).
 */
public final class AnnotationSet implements Iterable {
    public static final AnnotationSet EMPTY = new AnnotationSet(Collections.emptyList());

    public final List annotations;

    /**
     * The list is kept as given, not copied, so later changes made through it show through this
     * set.
     */
    public AnnotationSet(List annotations) {
        this.annotations = annotations;
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    public AnnotationSet plus(AnnotationSet other) {
        // An empty other returns this same instance. Otherwise this list is copied and other's
        // entries are appended, even when this set is itself empty.
        if (other.isEmpty()) {
            return this;
        }
        List all = new ArrayList(annotations);
        all.addAll(other.annotations);
        return new AnnotationSet(all);
    }

    @Override
    public Iterator iterator() {
        return annotations.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AnnotationSet && annotations.equals(((AnnotationSet) other).annotations);
    }

    @Override
    public int hashCode() {
        return annotations.hashCode();
    }
}
