package unnamed;

/** A value of the value card that shows only its kind. */
public final class BinaryValue implements Sentinel {
    public static final BinaryValue INSTANCE = new BinaryValue();
}
