package unnamed;

/**
 * One instruction kind: its opcode and how many operand slots it pushes and pops. dispatch applies it.
 */
public abstract class BaseSpec {
    public final int opcode;
    public final int pushes;
    public final int pops;

    public BaseSpec(int opcode, int pushes, int pops) {
        this.opcode = opcode;
        this.pushes = pushes;
        this.pops = pops;
    }

    public abstract void dispatch(OperandStack operandStack, Context2 context, PipelineInput pipelineInput, Location location, ChildProvider childProvider);
}
