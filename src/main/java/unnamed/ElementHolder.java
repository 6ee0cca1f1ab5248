package unnamed;

/** The value SingleElementIterator hands out for kinds other than 0 and 1: its kind field. */
public final class ElementHolder {
    public Object kind;
}
