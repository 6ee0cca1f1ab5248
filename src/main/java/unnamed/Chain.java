package unnamed;

/** A chain of handlers a message is dispatched through; the box holds the chain's answer. */
public interface Chain {
    ValueBox dispatch(Message message);
}
