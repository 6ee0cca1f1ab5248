/*
 * Function object whose caseId picks the mapping. Case 24 resolves a path; case 0 clamps a number
 * into the owner's min..max and then applies owner.transform; any other value runs owner.inverse
 * and clamps its result. Only case 24 works with a null owner.
 */
package unnamed;

public final class MappingFunction extends SuspendLambda2 implements Transform {
    public final int caseId;
    public final Mapping owner;

    public MappingFunction(Mapping owner, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
    }

    /** A mapping without a range: kind 24 turns a root (path or name) into its real, normalised path. */
    public MappingFunction(int caseId) {
        this(null, caseId);
    }

    @Override
    public Object transform(Object value) {
        switch (caseId) {
            case 24: {
                java.nio.file.Path root = value instanceof java.nio.file.Path ? (java.nio.file.Path) value
                        : java.nio.file.Paths.get(value.toString());
                try {
                    return root.toRealPath();
                } catch (java.io.IOException e) {
                    // toRealPath throws when the path does not exist, so this falls back to an
                    // absolute, normalised path without resolving links.
                    return root.toAbsolutePath().normalize();
                }
            }
            case 0:
                double raw = ((Number) value).doubleValue();
                double clamped = Clamp.clamp(raw, owner.min, owner.max);
                return owner.transform.apply(clamped);
            default:
                double val = ((Number) value).doubleValue();
                return Clamp.clamp(((Number) owner.inverse.apply(val)).doubleValue(), owner.min, owner.max);
        }
    }
}
