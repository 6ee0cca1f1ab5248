/*
 * Groups a ModuleConfig, a Resolver, a VoiceConverter and a SubtypeChecker in final fields and
 * compares them by value. equals, hashCode and toString all use the four fields in the same order,
 * so equal instances produce equal hashes.
 */
package unnamed;

public final class Quadruple {
    public final ModuleConfig first;
    public final Resolver second;
    public final VoiceConverter third;
    public final SubtypeChecker fourth;

    public Quadruple(ModuleConfig first, Resolver second, VoiceConverter third, SubtypeChecker fourth) {
        ComposeHelpers.decodeString(-3336044818841436910L);
        // Only first and second are dereferenced here, so they must be non-null, while third and
        // fourth may be null.
        first.getClass();
        ComposeHelpers.decodeString(-3336044853201175278L);
        second.getClass();
        ComposeHelpers.decodeString(-3336044939100521198L);
        ComposeHelpers.decodeString(-3336044990640128750L);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quadruple)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        Quadruple next = (Quadruple) o;
        if (!ObjectUtils.areEqual(this.first, next.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, next.second)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.third, next.third)) {
            return false;
        }
        return ObjectUtils.areEqual(this.fourth, next.fourth);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over first, second, third and fourth, counting a null
        // third or fourth as 0. For example, hashes 1 and 2 with both nulls give 33 * 31 * 31 =
        // 31713.
        return (this.fourth == null ? 0 : this.fourth.hashCode()) + (((this.third == null ? 0 : this.third.hashCode()) + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String string = ComposeHelpers.decodeString(-3336045282697904878L);
        return string + this.first + ComposeHelpers.decodeString(-3336045402956989166L) + this.second
               + ComposeHelpers.decodeString(-3336045501741236974L) + this.third
               + ComposeHelpers.decodeString(-3336045566165746414L) + this.fourth + ')';
    }
}
