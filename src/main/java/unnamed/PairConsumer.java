package unnamed;

/** Takes two values for their effect and gives nothing back. */
public interface PairConsumer extends CallableRef {
    void accept(Object first, Object second);
}
