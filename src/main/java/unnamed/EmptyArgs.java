package unnamed;

/** An argument set with no values, told apart by kind; ConstantsHolder.EMPTY is the shared kind-0 one. */
public final class EmptyArgs {
    public final int kind;

    public EmptyArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyArgs && ((EmptyArgs) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }

    @Override
    public String toString() {
        return "EmptyArgs(" + this.kind + ")";
    }
}
