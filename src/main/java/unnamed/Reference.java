package unnamed;

/** A mutable int shared by a chain of callbacks (a retry counter). */
public final class Reference {
    public int value;
}
