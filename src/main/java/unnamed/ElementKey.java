package unnamed;

import java.lang.reflect.AnnotatedElement;

/** A key naming one annotated element, which each kind of key looks up itself. */
public abstract class ElementKey {
    public abstract AnnotatedElement annotatedElement();
}
