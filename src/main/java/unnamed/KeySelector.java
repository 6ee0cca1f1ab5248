package unnamed;

/** The key an announcement cache entry is told apart by: its name. */
public final class KeySelector implements Transform {
    public static final KeySelector INSTANCE = new KeySelector();

    @Override
    public Object invoke(Object entry) {
        return ((ClassReference3) entry).name;
    }
}
