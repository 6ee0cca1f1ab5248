package unnamed;

/** A scope whose elements are read by index. */
public interface SchemaScope {
    Object elementAt(int index);
}
