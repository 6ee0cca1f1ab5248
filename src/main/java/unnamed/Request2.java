package unnamed;

/**
 * Adds no behavior to ManagedTask. Its one constructor passes the app source, string, resource
 * opener and item filter straight to the superclass.
 */
public final class Request2 extends ManagedTask {
    static {
        ComposeHelpers.decodeString(-3337003090469683950L);
        ComposeHelpers.decodeString(-3337003249383473902L);
    }

    public Request2(AppSource appSource, String str, ResourceOpener resourceOpener, ItemFilter itemFilter) {
        super(appSource, str, resourceOpener, itemFilter);
    }
}
