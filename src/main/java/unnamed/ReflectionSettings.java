package unnamed;

/**
 * Whether parameter metadata (names, modifiers) is read through java.lang.reflect.Parameter.
 */
public final class ReflectionSettings {
    public static boolean enabled = true;

    private ReflectionSettings() {
    }
}
