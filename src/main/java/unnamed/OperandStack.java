package unnamed;

/**
 * The operand stack of an instruction pipeline.
 */
public final class OperandStack {
    public final java.util.ArrayDeque<Object> values = new java.util.ArrayDeque<>();

    public final void push(Object value) {
        this.values.push(value);
    }

    public final Object pop() {
        return this.values.pop();
    }

    public final int size() {
        return this.values.size();
    }
}
