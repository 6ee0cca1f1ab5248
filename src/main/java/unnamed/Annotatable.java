/*
 * Interface for types that look up and test annotations by class.
 */
package unnamed;

public interface Annotatable extends Annotation3 {
    Annotation4 getAnnotation(Class cls);

    boolean isAnnotationPresent(Class cls);
}
