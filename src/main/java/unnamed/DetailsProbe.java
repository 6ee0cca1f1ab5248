package unnamed;

/** Looks up the colours of a theme by its key. */
public interface DetailsProbe {
    EntryDetails detailsOf(Object key);
}
