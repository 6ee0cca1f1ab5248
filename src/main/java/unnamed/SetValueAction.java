/*
 * An operation that reads a node at stack index 0 and a scope at index 1, then assigns the scope's
 * resolution of that node inside a start and end pair on ctx.
 */
package unnamed;

public final class SetValueAction extends OperationBase {

    public static final SetValueAction INSTANCE = new SetValueAction(0, 2, 1);


    public SetValueAction(int first, int second, int third) {
        super(first, second, third);
    }


    @Override
    public final void execute(OperandStack state, Context2 runtime, PipelineInput ctx, Location targetLoc, ChildProvider pool) {
        ScopeInfo scope = (ScopeInfo) state.get(1);
        NodeRef node = (NodeRef) state.get(0);

        ctx.start();
        // node is null-checked after start, so a null node throws before assign and end are
        // reached.
        node.getClass();
        ctx.assign(scope, scope.resolve(node));
        ctx.end();
    }

}
