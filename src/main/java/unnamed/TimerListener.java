package unnamed;

/** The second half of a TimerObserver. */
public interface TimerListener {
}
