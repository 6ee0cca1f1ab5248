/*
 * ManagedTask subtype whose constructor passes all four arguments straight to the superclass.
 */
package unnamed;

public final class Session
extends ManagedTask {
    static {
        StringDecoder.decodeString(-3337003631635563246L);
    }

    public Session(AppSource source, String name, ResourceOpener opener, ItemFilter itemFilter) {
        super(source, name, opener, itemFilter);
    }

}
