package unnamed;

import java.util.List;

/**
 * The star projection of a type parameter: it stands for the parameter's first upper bound.
 */
public final class DefaultTypeProjection implements TypeArgument {
    public final TypeParameter typeParameter;

    public DefaultTypeProjection(TypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public ProviderValue getType() {
        List bounds = typeParameter.getUpperBounds();
        return bounds.isEmpty() ? null : (ProviderValue) bounds.get(0);
    }

    @Override
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    public String toString() {
        return "*";
    }
}
