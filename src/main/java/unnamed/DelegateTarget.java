package unnamed;

/** Receives an intent on one of two routes. */
public interface DelegateTarget {
    Object first(EnumBase intent);

    Object second(EnumBase intent);
}
