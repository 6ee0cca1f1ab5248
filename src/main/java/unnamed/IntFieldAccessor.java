package unnamed;

/** The key of a theme card in a lazy list: the theme's ordinal. */
public final class IntFieldAccessor implements Transform {
    public static final IntFieldAccessor instance = new IntFieldAccessor();

    @Override
    public Object invoke(Object entry) {
        return ((Enum) entry).ordinal();
    }
}
