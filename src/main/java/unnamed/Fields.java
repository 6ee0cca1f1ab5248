package unnamed;

/** Node setter helpers (the same rules as NodeUpdater), and the stored code of a work state. */
public final class Fields {
    public static final NodeFactory constructor = Keys.CONSTRUCTOR;

    private Fields() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setBlock(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void setEmpty(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void setSlot(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void setDefault(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    // The same two rules under the names ComposeLambda, SwitchingLambda, CardContentLambda and IconContent call.
    public static void put(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void putKey(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void setRaw(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void init(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    public static void setContent(Composer composer, Object setter) {
        NodeUpdater.initDefault(composer, setter);
    }

    /** The integer a work state is stored as: its position in the state enum. */
    public static int stateOf(Enum<?> state) {
        return state.ordinal();
    }
}
