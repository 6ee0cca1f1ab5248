package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Invoked once per item with the item and its index. It works out change flags and, when the check
 * passes, binds a remembered content lambda that captures every field.
 */
public final class ComposeItemLambda implements Action5 {
    public final ItemCallbacks composer;
    public final PageLoader3 source;
    public final z1a0d5ca3e2bf state;
    public final TaskScope scope;
    public final z1a0d5ca3e2bf stateHolder;
    public final AtomicLong changeCounter;
    public final Dispatcher dispatcher;
    public final z1a0d5ca3e2bf owner;
    public final z1a0d5ca3e2bf flags;
    public final z1a0d5ca3e2bf navigator;
    public final z1a0d5ca3e2bf hintState;
    public final z1a0d5ca3e2bf onDismiss;
    public final z1a0d5ca3e2bf actionHandler;
    public final z1a0d5ca3e2bf parentRenderer;
    public final z1a0d5ca3e2bf cacheState;
    public final z1a0d5ca3e2bf insetsB;
    public final Clock clock;
    public final z1a0d5ca3e2bf rememberedValue;
    public final String title;
    public final View hostView;
    public final z1a0d5ca3e2bf changedState;
    public final z1a0d5ca3e2bf overlayAlpha;
    public final Context appContext;
    public final z1a0d5ca3e2bf flagState;
    public final z1a0d5ca3e2bf selectionFill;
    public final z1a0d5ca3e2bf elevationLow;
    public final z1a0d5ca3e2bf highlightFill;
    public final z1a0d5ca3e2bf elevationHigh;
    public final z1a0d5ca3e2bf errorFill;
    public final z1a0d5ca3e2bf warningFill;
    public final z1a0d5ca3e2bf defaultCurve;
    public final z1a0d5ca3e2bf tintState;
    public final z1a0d5ca3e2bf subtleFill;
    public final z1a0d5ca3e2bf minHeight;
    public final z1a0d5ca3e2bf linkFill;
    public final z1a0d5ca3e2bf visitedFill;
    public final z1a0d5ca3e2bf lineSpacing;
    public final z1a0d5ca3e2bf spacingState;
    public final z1a0d5ca3e2bf letterSpacing;
    public final z1a0d5ca3e2bf defaultEasing;
    public final z1a0d5ca3e2bf maxWidth;
    public final z1a0d5ca3e2bf tintFill;
    public final z1a0d5ca3e2bf shadeFill;
    public final z1a0d5ca3e2bf maxHeight;
    public final Action callbackA;
    public final Action callbackB;
    public final z1a0d5ca3e2bf sizeB;
    public final z1a0d5ca3e2bf sizeA;
    public final z1a0d5ca3e2bf extraA;
    public final z1a0d5ca3e2bf extraB;
    public final z1a0d5ca3e2bf extraC;
    public final z1a0d5ca3e2bf extraD;
    public final z1a0d5ca3e2bf extraE;
    public final Action callbackC;
    public final z1a0d5ca3e2bf extraF;

    public ComposeItemLambda(
            final ItemCallbacks composer,
            final PageLoader3 source,
            final z1a0d5ca3e2bf state,
            final TaskScope scope,
            final z1a0d5ca3e2bf stateHolder,
            final AtomicLong changeCounter,
            final Dispatcher dispatcher,
            final z1a0d5ca3e2bf owner,
            final z1a0d5ca3e2bf flags,
            final z1a0d5ca3e2bf navigator,
            final z1a0d5ca3e2bf hintState,
            final z1a0d5ca3e2bf onDismiss,
            final z1a0d5ca3e2bf actionHandler,
            final z1a0d5ca3e2bf parentRenderer,
            final z1a0d5ca3e2bf cacheState,
            final z1a0d5ca3e2bf insetsB,
            final Clock clock,
            final z1a0d5ca3e2bf rememberedValue,
            final String title,
            final View hostView,
            final z1a0d5ca3e2bf changedState,
            final z1a0d5ca3e2bf overlayAlpha,
            final Context appContext,
            final z1a0d5ca3e2bf flagState,
            final z1a0d5ca3e2bf selectionFill,
            final z1a0d5ca3e2bf elevationLow,
            final z1a0d5ca3e2bf highlightFill,
            final z1a0d5ca3e2bf elevationHigh,
            final z1a0d5ca3e2bf errorFill,
            final z1a0d5ca3e2bf warningFill,
            final z1a0d5ca3e2bf defaultCurve,
            final z1a0d5ca3e2bf tintState,
            final z1a0d5ca3e2bf subtleFill,
            final z1a0d5ca3e2bf minHeight,
            final z1a0d5ca3e2bf linkFill,
            final z1a0d5ca3e2bf visitedFill,
            final z1a0d5ca3e2bf lineSpacing,
            final z1a0d5ca3e2bf spacingState,
            final z1a0d5ca3e2bf letterSpacing,
            final z1a0d5ca3e2bf defaultEasing,
            final z1a0d5ca3e2bf maxWidth,
            final z1a0d5ca3e2bf tintFill,
            final z1a0d5ca3e2bf shadeFill,
            final z1a0d5ca3e2bf maxHeight,
            final Action callbackA,
            final Action callbackB,
            final z1a0d5ca3e2bf sizeB,
            final z1a0d5ca3e2bf sizeA,
            final z1a0d5ca3e2bf extraA,
            final z1a0d5ca3e2bf extraB,
            final z1a0d5ca3e2bf extraC,
            final z1a0d5ca3e2bf extraD,
            final z1a0d5ca3e2bf extraE,
            final Action callbackC,
            final z1a0d5ca3e2bf extraF) {
        this.composer = composer;
        this.source = source;
        this.state = state;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.changeCounter = changeCounter;
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.flags = flags;
        this.navigator = navigator;
        this.hintState = hintState;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.parentRenderer = parentRenderer;
        this.cacheState = cacheState;
        this.insetsB = insetsB;
        this.clock = clock;
        this.rememberedValue = rememberedValue;
        this.title = title;
        this.hostView = hostView;
        this.changedState = changedState;
        this.overlayAlpha = overlayAlpha;
        this.appContext = appContext;
        this.flagState = flagState;
        this.selectionFill = selectionFill;
        this.elevationLow = elevationLow;
        this.highlightFill = highlightFill;
        this.elevationHigh = elevationHigh;
        this.errorFill = errorFill;
        this.warningFill = warningFill;
        this.defaultCurve = defaultCurve;
        this.tintState = tintState;
        this.subtleFill = subtleFill;
        this.minHeight = minHeight;
        this.linkFill = linkFill;
        this.visitedFill = visitedFill;
        this.lineSpacing = lineSpacing;
        this.spacingState = spacingState;
        this.letterSpacing = letterSpacing;
        this.defaultEasing = defaultEasing;
        this.maxWidth = maxWidth;
        this.tintFill = tintFill;
        this.shadeFill = shadeFill;
        this.maxHeight = maxHeight;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.sizeB = sizeB;
        this.sizeA = sizeA;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraD = extraD;
        this.extraE = extraE;
        this.callbackC = callbackC;
        this.extraF = extraF;
    }

    /**
     * Arguments are cast without checks. The first must be a ListItem, the second an Integer
     * index, the third the composer and the fourth a boxed int of flags. A wrong type throws
     * ClassCastException, and a null index or null flags throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object itemsArg, Object idxArg, Object composerArg, Object changedArg) {
        ListItem $this$items = (ListItem) itemsArg;
        Integer idx = (Integer) idxArg;
        int index = idx;
        z0d991b85c87b $composer = (z0d991b85c87b) composerArg;
        int $changed = (Integer) changedArg;
        ComposeHelpers.decodeString(-3334648610872853230L);
        // Throws NullPointerException here when the item is null, before any flags are computed.
        $this$items.getClass();
        ComposeHelpers.decodeString(-3334648705362133742L);
        // Mark the item and index as changed unless the caller already reported their state.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Item flags are 4 when the check reports a change and 2 when not. Bit 8 of the
            // caller's flags selects which of the two checks runs.
            $dirty |= (($changed & 8) == 0 ? $composer.z66e028207499($this$items) : $composer.z89f985d3cfa8($this$items)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // Index flags are 32 when changed and 16 when not.
            $dirty |= $composer.z076a0edb2e84(index) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The second argument is false only when these read
        // exactly 146, for example caller flags 128 with item and index unchanged: 128|2|16 = 146.
        // Bit 1 is passed separately as the first argument.
        if ($composer.z567b77143fc6($dirty & 1, ($dirty & 147) != 146)) {
            // Built again on every pass through this branch. Arguments are positional and many
            // share one type, so their order must match the ItemContentLambda constructor.
            ItemContentLambda content = new ItemContentLambda(index, source, state, scope, stateHolder, changeCounter,
                    dispatcher, owner, flags, navigator, hintState, onDismiss, actionHandler, parentRenderer, cacheState,
                    insetsB, clock, rememberedValue, title, hostView, $this$items, changedState, overlayAlpha, appContext,
                    flagState, selectionFill, elevationLow, highlightFill, elevationHigh, errorFill, warningFill,
                    defaultCurve, tintState, subtleFill, minHeight, linkFill, visitedFill, lineSpacing, spacingState,
                    letterSpacing, defaultEasing, maxWidth, tintFill, shadeFill, maxHeight, callbackA, callbackB, sizeB,
                    sizeA, extraA, extraB, extraC, extraD, extraE, callbackC, extraF);
            // The fixed integer key identifies this remembered lambda, so it should stay constant.
            Action4 block = ComposableLambdas.rememberComposableLambda(1208295255, content, $composer);
            // The binding goes through the ItemCallbacks field, not the composer argument.
            // Shifting moves the index flags down: $dirty 34 (item 2, index 32) gives 34 >> 3 = 4,
            // & 14 = 4, | 48 = 52.
            this.composer.bind(idx, block, $composer, 48 | ($dirty >> 3) & 14);
        } else {
            // Taken when the check above returns false; no content is built or bound.
            $composer.z9d992bfab310();
        }
        return ap1.z785e87d5af87;
    }
}
