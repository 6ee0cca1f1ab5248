package unnamed;

/** Where a composer writes its changes, and whether it checks their order. */
public final class ChangeWriter {
    public ChangeBuffer output;
    public boolean strict = true;
}
