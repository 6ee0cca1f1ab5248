package unnamed;

/** Builds namespaced names: prefix and id joined by a colon. */
public final class ServiceNames {
    private ServiceNames() {
    }

    public static String combine(String prefix, String id) {
        return prefix + ":" + id;
    }
}
