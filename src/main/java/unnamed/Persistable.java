package unnamed;

/** A supertype of Cursor2 whose members nothing in the program calls, so it declares none. */
public interface Persistable {
}
