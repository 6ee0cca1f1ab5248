package unnamed;

/** Where the draft editor's request stands. */
public interface Route {
}
