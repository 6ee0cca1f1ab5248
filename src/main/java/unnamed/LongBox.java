package unnamed;

/** A mutable long (a time kept between calls). */
public final class LongBox {
    public long value;
}
