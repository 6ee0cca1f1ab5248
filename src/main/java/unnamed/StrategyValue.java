/*
 * Argument value holding an arbitrary object whose equality, hash and text all come from its
 * ValueStrategy. resolveAgainst keeps this value when its class fits the target's erased raw type.
 * Otherwise it produces a MismatchValue that describes the value. The hash is computed lazily and
 * cached.
 */
package unnamed;

public final class StrategyValue extends ArgumentValueBase {
    public final Object value;

    public final ValueStrategy valueStrategy;

    /**
     * Cached strategy hash, where zero means not yet computed; transient keeps it out of Java
     * serialization.
     */
    public transient int hash;

    public StrategyValue(Object value, ValueStrategy valueStrategy) {
        this.value = value;
        this.valueStrategy = valueStrategy;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Accessor2 toRuntimeValue(ClassLoader classLoader) {
        return new ValueMatcher(0, this.value, this.valueStrategy);
    }

    @Override
    public final int getTypeHashCode() {
        return Utils.typeTagOf(ClassDescription.forType(this.value.getClass()).unwrap());
    }

    @Override
    public final int getArgumentKind() {
        return 3;
    }

    @Override
    public final ArgumentValue resolveAgainst(EnclosingMethod method,
                                              JavaTypeInfo supertype) {
        JavaTypeInfo rawType = supertype.erasure().asRawType();
        if (rawType.isAssignableFrom(this.value.getClass())) {
            return this;
        } else if (this.value.getClass().isArray()) {
            return new MismatchValue(1, method,
                    TypeNames2.DEFAULT.describeArray(Utils.typeTagOf(ClassDescription.forType(this.value.getClass()
                    .getComponentType()))));
        } else {
            return this.value instanceof Enum ?
                    new MismatchValue(1, method,
                    this.value.getClass().getName() + "." + ((Enum) this.value).name())
                    : new MismatchValue(1, method,
                    TypeNames2.DEFAULT.nameOf(this.value.getClass())
                            + "[" + this.value + "]");
        }
    }

    @Override
    public final int hashCode() {
        int computed;
        // A cached non-zero hash sets computed to 0, which returns the cache. A strategy hash that
        // is itself 0 is never cached and is recomputed on every call.
        if (this.hash != 0) {
            computed = 0;
        } else {
            computed = this.valueStrategy.valueHashCode(this.value);
        }
        if (computed == 0) {
            return this.hash;
        }
        this.hash = computed;
        return computed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArgumentValue) {
                Object otherValue = ((ArgumentValue) other).getValue();
                // Matches any ArgumentValue, not only a StrategyValue, by passing both raw values
                // to this strategy.
                if (this.valueStrategy.valueEquals(this.value, otherValue)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return this.valueStrategy.valueToString(this.value);
    }
}
