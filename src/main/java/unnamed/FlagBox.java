package unnamed;

/** A boolean a lambda captures and changes (Ref.BooleanRef). */
public final class FlagBox {
    public boolean value;
}
