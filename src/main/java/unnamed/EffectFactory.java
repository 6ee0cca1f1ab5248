package unnamed;

/**
 * The container effect of a text field: the indicator line in the colour for the field's state
 * (disabled, error, focused, unfocused), focusedThickness dp thick when focused and
 * unfocusedThickness dp otherwise, animated by spec.
 */
public final class EffectFactory implements EffectNode {
    public final OutlineShape shape;
    public final FieldColors colors;
    public final boolean enabled;
    public final boolean isError;
    public final float focusedThickness;
    public final EffectSpec spec;
    public final float unfocusedThickness;

    public EffectFactory(OutlineShape shape, FieldColors colors, boolean enabled, boolean isError,
            float focusedThickness, EffectSpec spec, float unfocusedThickness) {
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.isError = isError;
        this.focusedThickness = focusedThickness;
        this.spec = spec;
        this.unfocusedThickness = unfocusedThickness;
    }

    @Override
    public final long indicatorColor(boolean focused) {
        if (!this.enabled) {
            return this.colors.disabledIndicatorColor;
        }
        if (this.isError) {
            return this.colors.errorIndicatorColor;
        }
        return focused ? this.colors.focusedIndicatorColor : this.colors.unfocusedIndicatorColor;
    }

    @Override
    public final float indicatorThickness(boolean focused) {
        return focused && this.enabled ? this.focusedThickness : this.unfocusedThickness;
    }
}
