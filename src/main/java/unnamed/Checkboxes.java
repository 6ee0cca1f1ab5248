package unnamed;

/** Checkbox(checked, onCheckedChange, modifier, enabled, colors): a box that flips checked when tapped. */
public final class Checkboxes {
    static final CornerShapeSet SHAPE = CornerShapes.ofSize(2.0F);

    private Checkboxes() {
    }

    public static void checkbox(boolean checked, Transform onCheckedChange, Modifier modifier, boolean disabled,
            Object colors, Composer composer, int changed) {
        composer.startGroup(-2118660998);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        long color = checked ? Palettes.DEFAULT.iconColor : ColorConstants.TRANSPARENT;
        Modifier box = Modifiers.border(Modifiers.background(Modifiers.clip(Modifiers.size(
                Modifiers.clickable(base, onCheckedChange != null && !disabled,
                        (Action) () -> onCheckedChange.invoke(Boolean.valueOf(!checked))), 18.0F), SHAPE),
                color, SHAPE), 2.0F, checked ? Palettes.DEFAULT.iconColor : Palettes.DEFAULT.outline, SHAPE);
        Drawing.leaf(Modifiers.padding(box, 11.0F), composer);
        composer.endGroup();
    }
}
