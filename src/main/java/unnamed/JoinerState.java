package unnamed;

/**
 * The running state SeparatorAppender joins into: the text so far, the separator, and whether the
 * next element is the first (which gets no separator before it).
 */
public final class JoinerState {
    public StringBuilder builder;
    public CharSequence separator;
    public boolean first = true;
}
