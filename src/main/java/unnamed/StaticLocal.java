package unnamed;

/** A composition local whose value is expected to change rarely. */
public class StaticLocal extends DynamicLocal {
    public StaticLocal(Action defaultFactory) {
        super(defaultFactory);
    }
}
