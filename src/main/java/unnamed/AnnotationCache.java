package unnamed;

import java.util.HashMap;

/** The shared cache of looked-up annotated elements. */
public final class AnnotationCache {
    public static final HashMap cache = new HashMap();

    private AnnotationCache() {
    }
}
