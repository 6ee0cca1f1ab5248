/*
 * Holds one type argument and compares by value, so two star projections, or two projections with
 * the same variance and equal types, count as equal.
 */
package unnamed;

/**
 * A type argument: a variance and a type, or the star projection (both null).
 */
public final class KTypeProjection {
    public static final KTypeProjection STAR = new KTypeProjection(null, null);

    public final Variance variance;
    public final KType type;

    public KTypeProjection(Variance variance, KType type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof KTypeProjection && variance == ((KTypeProjection) other).variance
                && ObjectUtils.areEqual(type, ((KTypeProjection) other).type);
    }

    @Override
    public int hashCode() {
        // Null parts hash as 0, so STAR hashes to 0; otherwise the result is the variance hash
        // times 31 plus the type hash.
        return (variance == null ? 0 : variance.hashCode()) * 31 + (type == null ? 0 : type.hashCode());
    }
}
