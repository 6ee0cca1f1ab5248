/*
 * Singleton spec whose dispatch uses only location and pipelineInput, and enqueues a mode-15
 * ComposeLambda3 onto that input's own target.
 */
package unnamed;

public final class DefaultSpec extends BaseSpec {
    public static final DefaultSpec INSTANCE = new DefaultSpec(0, 0, 3);

    @Override
    public final void dispatch(OperandStack operandStack, Context2 context, PipelineInput pipelineInput, Location location, ChildProvider childProvider) {
        pipelineInput.enqueue(pipelineInput.target, new ComposeLambda3(15, location, pipelineInput));
    }

    public DefaultSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
