/*
 * Declares annotation access for a declared element: all annotations, or one looked up by class
 * name.
 */
package unnamed;

import java.util.Collection;

public interface Annotated extends Declared {

    Collection getAnnotations();

    AnnotationValue getAnnotation(ClassName className);
}
