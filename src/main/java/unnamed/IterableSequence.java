package unnamed;

import java.util.Iterator;

/** An Iterable seen as a lazy sequence (kind 1): each iterator() walks the iterable again. */
public final class IterableSequence implements kotlin.sequences.Sequence {
    public final int kind;
    public final Iterable source;

    public IterableSequence(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
