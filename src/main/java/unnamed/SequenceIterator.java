package unnamed;

/** The iterator of a sequence, Iterable or array (the flattening step of ItemSequence). */
public final class SequenceIterator implements Transform {
    public static final SequenceIterator INSTANCE = new SequenceIterator();

    @Override
    public Object invoke(Object value) {
        return Sequences.iteratorOf(value);
    }
}
