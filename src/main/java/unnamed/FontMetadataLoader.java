package unnamed;

/** Loads emoji font metadata; attach gives it the callback to report to when done. */
public interface FontMetadataLoader {
    void attach(Object callback);
}
