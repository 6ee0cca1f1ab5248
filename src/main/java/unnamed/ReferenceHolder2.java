/*
 * Wraps a HeldTarget, failing fast on null through getClass, and compares holders by identity of
 * their targets while hashing with the target's own hashCode, which identical targets always
 * share.
 */
package unnamed;

public final class ReferenceHolder2 implements TargetHolder {
    public final HeldTarget target;

    public ReferenceHolder2(HeldTarget target) {
        StringDecoder.decodeString(-3336913360012935918L);
        target.getClass();
        this.target = target;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferenceHolder2)) {
            return false;
        }
        // Two holders of equal but distinct targets are unequal.
        return this.target == ((ReferenceHolder2) other).target;
    }

    public final int hashCode() {
        return this.target.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336913420142478062L));
        sb.append(this.target);
        sb.append(')');
        return sb.toString();
    }
}
