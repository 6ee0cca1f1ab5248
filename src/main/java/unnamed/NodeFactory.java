package unnamed;

/** Makes the node of a node group; the composer calls it through createNode. */
public final class NodeFactory implements Action {
    public final Action create;

    public NodeFactory(Action create) {
        this.create = create;
    }

    @Override
    public final Object invoke() {
        return this.create.invoke();
    }

    /** A node from whatever the caller handed createNode: a factory, a 0-argument lambda or a node. */
    public static Object make(Object factory) {
        if (factory instanceof Action) {
            return ((Action) factory).invoke();
        }
        if (factory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) factory).invoke();
        }
        return factory;
    }
}
