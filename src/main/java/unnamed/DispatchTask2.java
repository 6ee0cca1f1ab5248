/*
 * Defers a ServiceLocator lookup with three string arguments until invoke runs. `kind` decides
 * whether the lookup resolves a name or a type.
 */
package unnamed;

public final class DispatchTask2 implements Action {
    public final String firstArg;
    public final int kind;
    public final String secondArg;
    public final String thirdArg;

    public DispatchTask2(int kind, String firstArg, String secondArg, String thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        String thirdArg = this.thirdArg;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        // Kinds 1 and 2 call resolveType, while 0 and any other value call resolveName. The
        // singleton is fetched on every invoke, not at construction.
        switch (this.kind) {
            case 0:
                ServiceLocator locator = ServiceLocator.getInstance();
                return locator.resolveName(firstArg, secondArg, thirdArg);
            case 1:
                return ServiceLocator.getInstance().resolveType(firstArg, secondArg, thirdArg);
            case 2:
                ServiceLocator locator2 = ServiceLocator.getInstance();
                return locator2.resolveType(firstArg, secondArg, thirdArg);
            default:
                return ServiceLocator.getInstance().resolveName(firstArg, secondArg, thirdArg);
        }
    }
}
