package unnamed;

public final class MappingFunction extends SuspendLambda2 implements Transform {
    public final int caseId;
    public final Mapping owner;

    public MappingFunction(Mapping owner, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public Object transform(Object value) {
        // Case 0 clamps the input into [min, max] before transforming. Other ids invert first and
        // clamp the result. Input must be a Number.
        switch (caseId) {
            case 0:
                double raw = ((Number) value).doubleValue();
                double clamped = Clamp.clamp(raw, owner.min, owner.max);
                return owner.transform.apply(clamped);
            default:
                double val = ((Number) value).doubleValue();
                return Clamp.clamp(owner.inverse.apply(val), owner.min, owner.max);
        }
    }
}
