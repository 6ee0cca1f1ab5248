package unnamed;

/** A counter one value at a time is written to; -1 until it is set. */
public final class RedirectCounter {
    public int count = -1;
    /** The tag a packed count must carry for this counter to change it. */
    public int kind;
}
