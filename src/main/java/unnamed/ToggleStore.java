package unnamed;

/**
 * The settings store as PrefsStore reads it (same file and methods as SettingsStore), plus the
 * lookup of a stored mode key.
 */
public final class ToggleStore extends SettingsStore {
    private ToggleStore() {
    }

    /**
     * The mode whose info equals key, or defaultMode when key is null or matches none.
     */
    public static FontFamilyRef findByKey(String key, FontFamilyRef defaultMode) {
        if (key != null) {
            for (FontFamilyRef mode : FontFamilyRef.values()) {
                if (key.equals(mode.info)) {
                    return mode;
                }
            }
        }
        return defaultMode;
    }
}
