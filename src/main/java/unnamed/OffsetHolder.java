package unnamed;

/** A scroll offset handed out of a lambda. */
public final class OffsetHolder {
    public float value;
}
