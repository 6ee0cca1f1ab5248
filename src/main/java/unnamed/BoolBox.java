package unnamed;

/** A mutable boolean shared between the steps of a scan (Kotlin's Ref.BooleanRef). */
public final class BoolBox {
    public boolean value;
}
