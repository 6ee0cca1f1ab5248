package unnamed;

/** A source a preview is drawn from (Empty is the one with nothing in it). */
public interface PreviewSource {
}
