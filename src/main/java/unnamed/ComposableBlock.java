/*
 * Holds captured UI inputs and, when a Composer invokes it, either renders a panel through
 * SyncPolicy.INSTANCE or skips the group.
 */
package unnamed;

import kotlin.Unit;

/**
 * Adapts the captured fields into a three-argument lambda that takes a SuspendFunction2, a
 * Composer and an int flag word, and renders a panel through AppEnvironment.
 */
public final class ComposableBlock implements TriFunction {

    public final ClickHandler content;
    public final boolean forceRecompose;
    public final TextParser modifier;
    public final SuspendAction measurePolicy;
    public final SuspendFunction2 style;
    public final FieldColors density;
    public final OutlineShape overlay;

    public ComposableBlock(ClickHandler content, boolean forceRecompose, TextParser modifier, SuspendAction keyType, SuspendFunction2 style, FieldColors density, OutlineShape overlay) {
        this.content = content;
        this.forceRecompose = forceRecompose;
        this.modifier = modifier;
        this.measurePolicy = keyType;
        this.style = style;
        this.density = density;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendFunction2 function2 = (SuspendFunction2) obj;
        Composer circuitBreaker = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bits 2 and 4 carry change information for the first argument; when neither is set, the
        // Composer is asked and ORs in 4 if changed or 2 if unchanged.
        if ((intValue & 6) == 0) {
            intValue |= circuitBreaker.changed(function2) ? 4 : 2;
        }
        // 19 masks bits 1, 2 and 16. The comparison is false only when bits 2 and 16 are set and
        // bit 1 is clear, as in 18 or 22. shouldExecute uses that result and bit 1 to decide
        // whether to render.
        if (circuitBreaker.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            SyncPolicy appEnvironment = SyncPolicy.INSTANCE;
            String label = this.content.text;
            SuspendFunction2 handler = function2;
            boolean z = this.forceRecompose;
            SuspendAction keyType = this.measurePolicy;
            FieldColors density = this.density;
            // The inner content lambda captures the same flag, key type, colors and overlay that
            // go to the panel, and it is remembered in the Composer under a fixed integer key.
            Action4 composableLambda = ComposableLambdas.rememberLambda(1409265477,
                    new FieldContainer(z, keyType, density, this.overlay), circuitBreaker);
            // The last argument is (intValue << 3) & 112, which keeps only bits 16, 32 and 64 of
            // the shifted word: intValue 4 gives 32, intValue 2 gives 16, and intValue 18 gives
            // 144 & 112 = 16.
            appEnvironment.renderPanel(
                    label,
                    handler,
                    z,
                    false,
                    this.modifier,
                    keyType,
                    this.style,
                    null,
                    null,
                    null,
                    density,
                    null,
                    composableLambda,
                    circuitBreaker,
                    (intValue << 3) & 112
            );
        } else {
            // When shouldExecute returns false, the whole group is skipped and renderPanel is not
            // called.
            circuitBreaker.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
