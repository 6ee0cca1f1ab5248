package unnamed;

/**
 * Glow effect of a label. It has no settings of its own yet, so all instances are equal.
 */
public final class GlowSpec {
    @Override
    public final boolean equals(Object other) {
        return other instanceof GlowSpec;
    }

    @Override
    public final int hashCode() {
        return GlowSpec.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "GlowSpec()";
    }
}
