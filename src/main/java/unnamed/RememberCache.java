package unnamed;

/** remember { RememberStore() }: one store per call site, kept across recompositions. */
public final class RememberCache {
    private RememberCache() {
    }

    public static RememberStore rememberStore(Composer composer) {
        Object value = composer.rememberedValue();
        if (!(value instanceof RememberStore)) {
            value = new RememberStore();
            composer.updateRememberedValue(value);
        }
        return (RememberStore) value;
    }
}
