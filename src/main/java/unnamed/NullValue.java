package unnamed;

/** The marker of a composer slot that holds nothing yet: the same object as Composer.EMPTY. */
public final class NullValue {
    public static final EmptySlot EMPTY = EmptySlot.VALUE;
    public static final EmptySlot INSTANCE = EmptySlot.VALUE;
    public static final EmptySlot emptyValue = EmptySlot.VALUE;
    public static final EmptySlot nullValue = EmptySlot.VALUE;
    public static final EmptySlot empty = EmptySlot.VALUE;
    public static final EmptySlot UNSET = EmptySlot.VALUE;
}
