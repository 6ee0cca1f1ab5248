/*
 * A predicate that returns Boolean true only for a ConfigMap, so null and other nodes give false.
 */
package unnamed;

/** True for a JSON object. */
public final class JsonObjectFilter implements Transform {
    public static final JsonObjectFilter INSTANCE = new JsonObjectFilter();

    @Override
    public Object invoke(Object value) {
        return value instanceof ConfigMap;
    }
}
