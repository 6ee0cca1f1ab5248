package unnamed;

/** An entry an effect holds for a bucket. */
public final class Entry3 {
}
