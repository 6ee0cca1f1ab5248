package unnamed;

/**
 * The producer of a produced state: invoke(state, continuation) runs as a coroutine and writes its
 * results into state (a StateHolder).
 */
public interface SuspendProducer extends SuspendFunction2 {
}
