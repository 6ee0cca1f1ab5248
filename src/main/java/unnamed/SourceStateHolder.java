package unnamed;

/** Receives the index of the value loadPages is about to yield. */
public final class SourceStateHolder {
    public int sourceState;
}
