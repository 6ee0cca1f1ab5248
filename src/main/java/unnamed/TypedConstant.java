package unnamed;

/** A constant value with the type it has, which generated code pushes with the step toValue gives. */
public abstract class TypedConstant {
    public final Object value;
    public final MemberContainer type;

    protected TypedConstant(Object value, MemberContainer type) {
        this.value = value;
        this.type = type;
    }

    public abstract Argument toValue();
}
