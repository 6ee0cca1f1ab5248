/*
 * A Transform whose behaviour is fixed by the constructor used, which records it in kind. The
 * shared fields are stored as Object and cast back in apply, so each constructor's argument types
 * must match the branch that reads them.
 */
package unnamed;

import kotlin.Unit;

public final class EdgeDrawer implements Transform {
    public final int kind;
    public final SizedRegion path; public final Object target, source, options;
    public final int width, height;

    /**
     * Kind 0: target is the child, source the measure scope that supplies the layout direction,
     * options the policy whose alignment is used.
     */
    public EdgeDrawer(final SizedRegion path, final ChildMeasurable target, final MeasureScope2 source,
                                      final int width, final int height, final BoxMeasurePolicy options) {
        kind = 0; this.path = path; this.target = target; this.source = source;
        this.width = width; this.height = height; this.options = options;
    }

    /**
     * Kind 1: the first region is scrolled with the fixed width and height, the second with the
     * counts read from source and options when apply runs, not when the transform is built.
     */
    public EdgeDrawer(final SizedRegion path, final int width, final int height, final SizedRegion target,
                                      final RedirectCounter source, final RedirectCounter options) {
        kind = 1; this.path = path; this.width = width; this.height = height;
        this.target = target; this.source = source; this.options = options;
    }

    @Override
    public final Object apply(final Object operator) {
        // Kind 0 places the child in the box by the box's alignment. Any other kind scrolls both
        // regions.
        switch (kind) { case 0: {
            final ScrollableOps scrollableOps = (ScrollableOps) operator;
            final MeasureScope2 scope = (MeasureScope2) source;
            EdgeRenderer.draw(scrollableOps, path, (ChildMeasurable) target, scope.getLayoutDirection(), width, height, ((BoxMeasurePolicy) options).alignment);
        } break; default: {
            final ScrollableOps ops = (ScrollableOps) operator;
            ScrollableOps.scrollToEdge(ops, path, width, height);
            ScrollableOps.scrollToEdge(ops, (SizedRegion) target, ((RedirectCounter) source).count, ((RedirectCounter) options).count);
        }}
        // Both branches return Unit, so callers get no value back from the transform.
        return Unit.INSTANCE;
    }
}
