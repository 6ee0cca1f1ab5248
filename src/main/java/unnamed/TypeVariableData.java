package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * A type variable as declared, not yet attached to its declaration: its name, annotations and
 * bounds.
 */
public final class TypeVariableData {
    public final String name;
    public final Annotation[] annotations;
    public final List<Object> bounds;

    public TypeVariableData(String name, Annotation[] annotations, List<Object> bounds) {
        this.name = name;
        this.annotations = annotations;
        this.bounds = bounds;
    }
}
