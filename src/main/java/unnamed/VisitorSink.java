package unnamed;

/** Takes the visitors ForwardingConsumer is handed. */
public interface VisitorSink {
    void accept(Visitor2 visitor);
}
