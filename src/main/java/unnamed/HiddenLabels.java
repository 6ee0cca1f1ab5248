package unnamed;

/**
 * Composable labels whose content no caller shows (a dialog button's and a chip's): they show
 * nothing.
 */
public final class HiddenLabels {
    /** The bug report dialog's button label. */
    public static final Action4 reportButton = new Action4(-1403251190, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
    /** The label of the primary selector chip. */
    public static final Action4 primaryChip = new Action4(-1403251191, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    private HiddenLabels() {
    }
}
