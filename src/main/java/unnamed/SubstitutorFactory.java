package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the substitutor between two members' type parameter lists. */
public final class SubstitutorFactory {
    private SubstitutorFactory() {
    }

    /** Null when the lists differ in length, so the members cannot be compared. */
    public static TypeParameterSubstitutor create(List from, List to) {
        if (from.size() != to.size()) {
            return null;
        }
        if (from.isEmpty()) {
            return TypeParameterSubstitutor.EMPTY;
        }
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < from.size(); i++) {
            map.put(from.get(i), to.get(i));
        }
        return new TypeParameterSubstitutor(map);
    }

    public static void throwMissingReturnType(String name) {
        throw new IllegalStateException("Return type of " + name + " is not known");
    }
}
