package unnamed;

/** The value a ValueHolder3 keeps for life; savers read it from the value field. */
public final class HeldValue {
    public Object value;
}
