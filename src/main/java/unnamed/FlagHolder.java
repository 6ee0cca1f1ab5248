package unnamed;

/**
 * Plain mutable fields with no checks, all starting at false or zero.
 */
public final class FlagHolder {
    public boolean visible;
    public int count;
    public int position;
    public boolean enabled;
}
