/*
 * Adapts one of two delegate types to the ConfigHolder and Host interfaces. The tag decides which
 * type the delegate is cast to, both when resolving an identifier and when reading the connector.
 */
package unnamed;

public final class SwitchDelegate implements ConfigHolder, Host {
    // tag selects which delegate type is wrapped
    public final int tag;
    public final Object delegate;

    public SwitchDelegate(int tag, Object delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(String ident, Transform transform, Continuation3 continuation) {
        // Only tag 0 selects FirstDelegate and any other value casts to SecondDelegate, so a tag
        // that does not match the delegate throws ClassCastException.
        switch (tag) {
            case 0:
                return ((FirstDelegate) delegate).resolve(ident, transform, continuation);
            default:
                return ((SecondDelegate) delegate).resolve(ident, transform, continuation);
        }
    }

    @Override
    public final Connector getOrigin() {
        switch (tag) {
            case 0:
                return ((FirstDelegate) delegate).connector;
            default:
                return ((SecondDelegate) delegate).connector;
        }
    }
}
