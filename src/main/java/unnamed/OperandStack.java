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

    /** The value in slot index, counted from the top (slot 0 is the last pushed). */
    public final Object get(int index) {
        java.util.Iterator<Object> it = this.values.iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }

    public final int size() {
        return this.values.size();
    }
}
