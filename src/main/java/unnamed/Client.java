package unnamed;

/** A composition local whose default comes from a factory. */
public class Client extends DynamicLocal {
    public Client(Action defaultFactory) {
        super(defaultFactory);
    }
}
