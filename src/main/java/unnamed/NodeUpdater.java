package unnamed;

/** Applies node setters through the composer: a value is set when inserting or when it changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        // The slot is read in both cases, so that the value is remembered in this setter's own slot.
        Object current = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(current, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs the setter once, when the node is first made. */
    public static void initDefault(Composer composer, Object setter) {
        if (composer.inserting) {
            composer.apply(kotlin.Unit.INSTANCE, setter);
        }
    }

    // The same rule under the names ContentLambda6, ContentBlock2 and HistoryIconPainter call.
    public static void init(Composer composer, Object setter) {
        initDefault(composer, setter);
    }

    public static void runUpdate(Composer composer, Object setter) {
        initDefault(composer, setter);
    }

    public static void applyHashSetter(Composer composer, Object setter) {
        initDefault(composer, setter);
    }

    public static void apply(Composer composer, Object setter) {
        initDefault(composer, setter);
    }

    public static void update(Composer composer, Object setter) {
        initDefault(composer, setter);
    }
}
