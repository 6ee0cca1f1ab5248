package unnamed;

/** A state a page reads to render (a MutableState). */
public interface ActionRef extends MutableState {
}
