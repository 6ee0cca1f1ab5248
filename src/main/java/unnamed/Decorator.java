package unnamed;

/** The receiver of a row's trailing content (a row scope). */
public final class Decorator {
    public static final Decorator INSTANCE = new Decorator();
}
