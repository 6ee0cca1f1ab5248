package unnamed;

/** A selectable entry: its key and its text. */
public final class TokenEntry {
    public final Object key;
    public final Sample sample;

    public TokenEntry(Object key, Sample sample) {
        this.key = key;
        this.sample = sample;
    }

    public final Sample sample() {
        return sample;
    }
}
