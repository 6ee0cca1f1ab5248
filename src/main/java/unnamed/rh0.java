package unnamed;

/** A lazily evaluated sequence (kotlin Sequence): each iterator() walks it again from the start. */
public interface rh0 extends kotlin.sequences.Sequence {
}
