package unnamed;

/** Finds the preset stored under an info string (Preset.bridge). */
public final class Same {
    /** The preset whose info equals the stored value; the first preset when none does or the value is null. */
    public static Preset findByLocale(String info) {
        for (Preset preset : Preset.values()) {
            if (preset.info.equals(info)) {
                return preset;
            }
        }
        return Preset.values()[0];
    }
}
