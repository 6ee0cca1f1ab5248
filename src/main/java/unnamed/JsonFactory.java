package unnamed;

public final class JsonFactory {
    /** A Json codec with the settings the builder lambda makes on a fresh JsonConfig. */
    public static JsonCodec create(Transform builderAction) {
        JsonConfig config = new JsonConfig();
        builderAction.invoke(config);
        return new JsonCodecImpl(config, new JsonModule());
    }

    /** An icon vector (CallbackDispatcher draws it beside a hidden label); the warning icon of IconsKt. */
    public static ListStyle create() {
        return IconsKt.getWarningIcon();
    }

    /**
     * The modifier as composition applies it. The chain's elements need no composer to resolve, so it is
     * used as it is.
     */
    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return modifier == null ? Modifier.EMPTY : modifier;
    }

    // The same under the names other composables call it (materializeModifier).
    public static Modifier create(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier build(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier createLayout(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier provide(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier wrap(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier wrapInComposition(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }

    public static Modifier rememberLayout(Composer composer, Modifier modifier) {
        return composedModifier(composer, modifier);
    }
}
