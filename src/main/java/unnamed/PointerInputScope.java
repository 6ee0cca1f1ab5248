package unnamed;

/** The scope pointer input handlers run in (the node receiving the pointer events). */
public interface PointerInputScope {
}
