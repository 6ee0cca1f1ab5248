package unnamed;

/** What a content-provider lookup produced: value is what the found provider hands out (e.g. its metadata loader). */
public class ProviderResult {
    public final Object value;

    public ProviderResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(value=" + value + ')';
    }
}
