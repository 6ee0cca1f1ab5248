/*
 * Supplies one shared no-argument action, registered with PredicateBase under arity zero and owner
 * LinkPreviewLoader, that builds a new LinkPreviewLoader on every invoke call.
 */
package unnamed;

public final class InstanceFactory extends PredicateBase implements Action {
    public static final InstanceFactory INSTANCE = new InstanceFactory(0, LinkPreviewLoader.class,
            ComposeHelpers.decodeString(-3335789667719283438L),
            ComposeHelpers.decodeString(-3335789697784054510L));

    @Override
    public final Object invoke() {
        return new LinkPreviewLoader();
    }

    public InstanceFactory(int arity, Class owner, String name, String sig) {
        super(arity, owner, name, sig);
    }
}
