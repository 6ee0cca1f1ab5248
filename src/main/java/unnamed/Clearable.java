package unnamed;

/** Something whose contents can be cleared at once. */
public interface Clearable {
    void clear();
}
