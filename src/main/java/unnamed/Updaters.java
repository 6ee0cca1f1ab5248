package unnamed;

/** Node setters run through the composer (as NodeUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void apply(Composer composer, Object setter) {
        NodeUpdater.apply(composer, setter);
    }

    public static void update(Composer composer, Object setter) {
        NodeUpdater.update(composer, setter);
    }

    /** Sets hash with setKeyHash (applied when it changed) and runs update on a new node. */
    public static void updateKeyHash(int hash, Composer composer, Object setKeyHash, Object update) {
        NodeUpdater.set(setKeyHash, composer, hash);
        NodeUpdater.apply(composer, update);
    }
}
