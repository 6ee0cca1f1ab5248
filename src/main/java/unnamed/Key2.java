/*
 * Pairs an integer flag mask with a skeleton string and compares by both, so equal pairs can serve
 * as the same map key.
 */
package unnamed;

/**
 * A keyed format: info carries its flag mask, skeleton the pattern it was built from.
 */
public final class Key2 {
    public final Info info;
    public final String skeleton;

    public Key2(int mask, String skeleton) {
        this.info = new Info(mask);
        this.skeleton = skeleton;
    }

    public static final class Info {
        public final int mask;

        public Info(int mask) {
            this.mask = mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the masks match and the skeletons are equal or both null.
        return other instanceof Key2 && ((Key2) other).info.mask == this.info.mask
                && java.util.Objects.equals(((Key2) other).skeleton, this.skeleton);
    }

    @Override
    public final int hashCode() {
        // Example: mask 2 with a null skeleton hashes to 62, since Objects.hashCode(null) is 0.
        return this.info.mask * 31 + java.util.Objects.hashCode(this.skeleton);
    }
}
