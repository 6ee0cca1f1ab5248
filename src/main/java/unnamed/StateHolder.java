package unnamed;

/**
 * A snapshot state holding a value of type T (a mutableStateOf or produced state): composition
 * observes its reads, and a write recomposes the readers.
 */
public interface StateHolder<T> extends MutableState {
}
