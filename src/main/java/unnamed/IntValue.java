package unnamed;

public final class IntValue {
    /** The value class's companion object (it has no members of its own). */
    public static final Companion Companion = new Companion();
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        // Equal only to another IntValue holding the same int. The hash is the int itself.
        return object instanceof IntValue && this.value == ((IntValue) object).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
