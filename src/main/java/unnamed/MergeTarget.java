package unnamed;

/** One partial result of a joining collector: the text gathered so far (null once merged into another). */
public final class MergeTarget {
    public StringBuilder builder;
}
