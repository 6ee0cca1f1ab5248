package unnamed;

/** The result for an array name: the component's result, resolved to the array of the given arity. */
public final class ArrayNameResult implements NameResult {
    public final NameResult component;
    public final int arity;

    public ArrayNameResult(NameResult component, int arity) {
        this.component = component;
        this.arity = arity;
    }

    @Override
    public final boolean isResolved() {
        return component.isResolved();
    }

    @Override
    public final MemberContainer resolve() {
        return TypeArrays.wrapArray(component.resolve(), arity);
    }
}
