/*
 * Composes a vertical grid. The content function fills a LazyGridScope, and one grid node with a
 * remembered GridMeasurePolicy is started. Each declared item then gets its own keyed cell node,
 * carrying its span, in declaration order. Every item is composed, and scrolling and padding are
 * modifiers on the grid node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LazyVerticalGrid: the content function declares the items, each is composed into its own cell
 * node, and the grid node lays the cells out in columns (GridMeasurePolicy) and scrolls vertically.
 */
public final class LazyGrids {
    static final MeasurePolicy CELL_POLICY = new BoxMeasurePolicy(Alignments.TOP_START, false);

    private LazyGrids() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content); defaults bit 7
     * leaves userScrollEnabled at true.
     */
    public static void verticalGrid(GridCells columns, Modifier modifier, Object state, InsetsPadding.Values contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object content, Composer composer, int changed, int defaults) {
        composer.startGroup(1485410512);
        // Bit 7 of defaults (128) keeps scrolling on whatever was passed; e.g. defaults 128 with
        // userScrollEnabled false still gives true.
        boolean scrollEnabled = (defaults & 128) != 0 || userScrollEnabled;
        Object scroller = state != null ? state : Scrolling.rememberScrollState(composer);
        Modifier chain = Modifiers.scroll(modifier == null ? Modifier.EMPTY : modifier, scroller, true, scrollEnabled);
        if (contentPadding != null) {
            chain = Modifiers.padding(chain, contentPadding.start, contentPadding.top, contentPadding.end,
                    contentPadding.bottom);
        }
        LazyGridScope scope = new LazyGridScope();
        if (content != null) {
            ((Function1) content).invoke(scope);
        }
        // The policy is rebuilt on each call but replaces the remembered one only when not equal,
        // so the node keeps the same instance while columns and arrangements compare equal.
        Object policy = composer.rememberedValue();
        GridMeasurePolicy wanted = new GridMeasurePolicy(columns, horizontalArrangement, verticalArrangement);
        if (!wanted.equals(policy)) {
            policy = wanted;
            composer.updateRememberedValue(policy);
        }
        startNode(policy, chain, composer);
        for (LazyGridScope.Item item : scope.items) {
            // A movable group keyed by the item's key lets a cell's composed state follow its item
            // when items are reordered.
            composer.startMovableGroup(-1140436218, item.key);
            int span = item.span == null ? 1 : item.span.currentLineSpan;
            startNode(CELL_POLICY, new GridMeasurePolicy.SpanElement(span), composer);
            if (item.content instanceof Action4) {
                // Indexed items receive their index as an extra render argument; single items
                // (index -1) get only the scope.
                if (item.index >= 0) {
                    ((Action4) item.content).render(LazyGridItemScope.INSTANCE, item.index, composer, 0);
                } else {
                    ((Action4) item.content).render(LazyGridItemScope.INSTANCE, composer, 0);
                }
            } else if (item.content != null) {
                ComposableLambdas.invokeContent(item.content, composer, 0);
            }
            composer.endNode();
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endGroup();
    }

    /**
     * Reuses or creates a node, then sets its measure policy, composition locals and modifier, in
     * that order for both the grid and its cells.
     */
    static void startNode(Object policy, Modifier modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(Keys.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(Keys.SET_DENSITY, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(Keys.SET_MODIFIER, composer, modifier);
    }
}
