/*
 * Builds a card's content in two nested levels chosen by kind. A nonzero instance unboxes the
 * change flags and, when the composer says to run, draws card content. The inner lambda of that
 * content is a new kind-0 instance holding the same four actions. That kind-0 instance draws four
 * sections in a fixed order with a spacer between each pair, one section per action. Both levels
 * return kotlin Unit, and both call skipToGroupEnd instead of drawing when the check fails.
 */
package unnamed;

public final class StyleTransform implements TriFunction {
    // 0 renders the card's sections; any other value renders the card itself.
    public final int kind;
    /**
     * The four actions go to the four sections in order: first to the list-style section, and
     * second through fourth to the forward-arrow sections.
     */
    public final Action first;
    public final Action second;
    public final Action third;
    public final Action fourth;

    /**
     * No argument is checked here; kind alone picks the switch branch in invoke.
     */
    public StyleTransform(Action first, Action second, Action third, Action fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object $composer, Object changed) {
        // The receiver type must match kind. Case 0 casts it to ColumnContentScope and the default case to
        // CardContentScope, so a mismatch throws ClassCastException.
        int kind = this.kind;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnContentScope $this$ContentBlock = (ColumnContentScope) receiver;
                Composer composer = (Composer) $composer;
                // Later code reads only bit 0 and the bits under mask 0x11 of the unboxed flags.
                int flags = Utils.unboxIntWithCheck((Integer) changed, -3334979074246542062L, $this$ContentBlock);

                ComposeHelpers.decodeString(-3334979134376084206L);
                // The check gets bit 0 of flags and whether flags & 0x11 differs from 16. For
                // example, flags 16 gives false, while 17 or 0 gives true. When it returns false,
                // nothing is drawn and skipToGroupEnd runs instead.
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    CardComposables.drawSection(
                        ComposeUiHelpers.createListStyle(),
                        ComposeHelpers.decodeString(-3334980079268889326L),
                        ComposeHelpers.decodeString(-3334980105038693102L),
                        this.first,
                        0L, composer, 432, 16);

                    // The three spacers sit between sections and never after the last one, so the
                    // column reads section, spacer, section, spacer, section, spacer, section.
                    CardComposables.drawSpacer(0.0F, composer, 0, 1);

                    CardComposables.drawSection(
                        Icons.arrowForward(),
                        ComposeHelpers.decodeString(-3334980203822940910L),
                        ComposeHelpers.decodeString(-3334980216707842798L),
                        this.second,
                        0L, composer, 432, 16);

                    CardComposables.drawSpacer(0.0F, composer, 0, 1);

                    CardComposables.drawSection(
                        Icons.arrowForward(),
                        ComposeHelpers.decodeString(-3334980268247450350L),
                        ComposeHelpers.decodeString(-3334980298312221422L),
                        this.third,
                        0L, composer, 432, 16);

                    CardComposables.drawSpacer(0.0F, composer, 0, 1);

                    CardComposables.drawSection(
                        Icons.arrowForward(),
                        ComposeHelpers.decodeString(-3334980341261894382L),
                        ComposeHelpers.decodeString(-3334980362736730862L),
                        this.fourth,
                        0L, composer, 432, 16);
                } else {
                    composer.skipToGroupEnd();
                }

                // Both branches return the same Unit value.
                return result;
            }
            default: {
                CardContentScope $this$composable = (CardContentScope) receiver;
                Composer composer = (Composer) $composer;
                int flags = Utils.unboxIntWithOwner((Integer) changed, -3334980392801501934L, $this$composable);

                ComposeHelpers.decodeString(-3334980440046142190L);
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // The nested kind-0 instance is built again on every executed run from the
                    // current fields, so the sections always receive this instance's four actions.
                    CardComposables.drawContent(
                        ComposeHelpers.decodeString(-3334981054226465518L),
                        ComposableLambdas.composableLambda(-893681923, new StyleTransform(this.first, this.second, this.third, this.fourth, 0), composer),
                        composer,
                        54);
                } else {
                    // Skipping here also skips building the nested kind-0 lambda, because it is
                    // only created inside the executed branch.
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
