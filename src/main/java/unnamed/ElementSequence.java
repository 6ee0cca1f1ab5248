package unnamed;

/** A lazily evaluated sequence of elements; each iterator() walks it again from the start. */
public interface ElementSequence extends kotlin.sequences.Sequence {
}
