package unnamed;

/** The scope an effect body runs in; the body builds its own disposal from it. */
public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
