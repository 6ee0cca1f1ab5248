/*
 * Carries fourteen final values captured by its creator, and on each composition pass either skips
 * or renders them. The four list fields are bound to state keys, and the remaining ten are handed
 * to one ContentRenderer. Nothing is reassigned after construction.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The scaffold's content (DefaultImpl.navigationScaffold builds it): provides the scaffold's four item
 * lists as locals and lays out its parts through ContentRenderer's scaffold form. invoke always
 * returns Unit.
 */
public final class DeferredRenderFunction implements SuspendFunction2 {

    public final List info;
    public final List sourceState;
    public final List isReadOnly;
    public final List onPrimary;
    public final Action4 isVisible;
    public final SuspendFunction2 onSecondary;
    public final int columnCount;
    public final SuspendFunction2 titleState;
    public final SuspendFunction2 footerRenderer;
    public final SuspendFunction2 pathState;
    public final int hintState;
    public final Action4 onDismiss;
    public final LayoutSpec actionHandler;
    public final Action4 parentRenderer;


    /**
     * The parameter order differs from the field order: footerRenderer comes before titleState,
     * and columnCount comes after both. Callers must follow this signature, because swapped
     * arguments of the same type would still compile.
     */
    public DeferredRenderFunction(List info, List sourceState, List isReadOnly, List onPrimary, Action4 isVisible, SuspendFunction2 onSecondary, SuspendFunction2 footerRenderer, SuspendFunction2 titleState, int columnCount, SuspendFunction2 pathState, int hintState, Action4 onDismiss, LayoutSpec actionHandler, Action4 parentRenderer) {
        this.info = info;
        this.sourceState = sourceState;
        this.isReadOnly = isReadOnly;
        this.onPrimary = onPrimary;
        this.isVisible = isVisible;
        this.onSecondary = onSecondary;
        this.footerRenderer = footerRenderer;
        this.titleState = titleState;
        this.columnCount = columnCount;
        this.pathState = pathState;
        this.hintState = hintState;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.parentRenderer = parentRenderer;
    }

    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // $changed arrives boxed as an Integer bit mask, and only its two lowest bits are
        // inspected here.
        int changedFlags = (Integer) $changed;
        // The second argument is false only when the low two bits are exactly 2. For example,
        // $changed = 6 gives 6 & 3 = 2. When shouldExecute returns false, the group is skipped and
        // Unit is returned without rendering.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }
        // The lists are bound in a fixed order (info to primary, sourceState to secondary,
        // isReadOnly to tertiary, onPrimary to quaternary), so reordering the entries changes
        // which key each consumer reads. The constant group key and the mask 48 are passed through
        // as given.
        ComposeSupport.applySelectionState(new StateEntry[]{StateKeys.primaryState.entry(this.info), StateKeys.secondaryState.entry(this.sourceState), StateKeys.tertiaryState.entry(this.isReadOnly), StateKeys.quaternaryState.entry(this.onPrimary)}, ComposableLambdas.composable(-1647484281, new ContentRenderer(this.isVisible, this.onSecondary, this.footerRenderer, this.titleState, this.columnCount, this.pathState, this.hintState, this.onDismiss, this.actionHandler, this.parentRenderer), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
