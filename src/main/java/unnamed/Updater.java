package unnamed;

/** Node setter helpers (the same rules as NodeUpdater). */
public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }
}
