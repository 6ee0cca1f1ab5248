package unnamed;

/**
 * The receiver PropertyFieldAccessor reads: it holds one value, `field`.
 */
public final class PropertyOwner {
    public Object field;
}
