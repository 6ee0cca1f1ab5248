package unnamed;

/** A value of the value card that shows only its kind. */
public final class UuidValue implements Sentinel {
    public static final UuidValue INSTANCE = new UuidValue();
}
