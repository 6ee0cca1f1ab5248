package unnamed;

/**
 * Wraps a value into another representation.
 */
public interface Wrapping {
    /** The text as shown (a visual transformation of sample, with its offset mapping). */
    TransformedText wrap(Sample sample);
}
