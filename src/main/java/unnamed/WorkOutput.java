/*
 * An immutable key/value result of a piece of work, compared and hashed by its entries; cached is
 * one shared empty instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value output of a work item. cached is the shared empty output.
 */
public final class WorkOutput implements Serializable {
    public static final WorkOutput cached = new WorkOutput(new LinkedHashMap<>());
    public final Map<String, Object> values;

    public WorkOutput(Map<String, Object> values) {
        // Copying before wrapping keeps later changes to the caller's map out of this output, and
        // LinkedHashMap keeps insertion order for toString.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WorkOutput && this.values.equals(((WorkOutput) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Data {" + this.values + "}";
    }
}
