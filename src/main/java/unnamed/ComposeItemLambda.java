/*
 * Item content lambda: it captures fifty-five states, callbacks and platform objects at
 * construction, and is then called with an item scope, an index, a composer and change flags. It
 * works out from those flags whether this item needs recomposing. If it does, it builds a
 * ContentRenderer from every captured value plus the index and scope, remembers it as a composable
 * lambda, and passes it with the index to the item callbacks. Otherwise it skips the whole group,
 * so no renderer is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public final class ComposeItemLambda implements Action5 {
    /**
     * Receives the index, the remembered content block and the composer each time this item's body
     * runs.
     */
    public final ItemCallbacks composer;
    public final PageLoader3 source;
    public final MutableState state;
    public final TaskScope scope;
    public final MutableState stateHolder;
    /**
     * The same counter instance goes to every renderer built here, so all items hold one shared
     * counter.
     */
    public final AtomicLong changeCounter;
    public final RequestParams dispatcher;
    public final MutableState owner;
    public final MutableState flags;
    public final MutableState navigator;
    public final MutableState hintState;
    public final MutableState onDismiss;
    public final MutableState actionHandler;
    public final MutableState parentRenderer;
    public final MutableState cacheState;
    public final MutableState insetsB;
    public final ModelSource clock;
    public final MutableState rememberedValue;
    public final String title;
    public final View hostView;
    public final MutableState changedState;
    public final MutableState overlayAlpha;
    public final Context appContext;
    public final MutableState flagState;
    public final MutableState selectionFill;
    public final MutableState elevationLow;
    public final MutableState highlightFill;
    public final MutableState elevationHigh;
    public final MutableState errorFill;
    public final MutableState warningFill;
    public final MutableState defaultCurve;
    public final MutableState tintState;
    public final MutableState subtleFill;
    public final MutableState minHeight;
    public final MutableState linkFill;
    public final MutableState visitedFill;
    public final MutableState lineSpacing;
    public final MutableState spacingState;
    public final MutableState letterSpacing;
    public final MutableState defaultEasing;
    public final MutableState maxWidth;
    public final MutableState tintFill;
    public final MutableState shadeFill;
    public final MutableState maxHeight;
    public final ActionRef callbackA;
    public final ActionRef callbackB;
    public final MutableState sizeB;
    public final MutableState sizeA;
    public final MutableState extraA;
    public final MutableState extraB;
    public final MutableState extraC;
    public final MutableState extraD;
    public final MutableState extraE;
    public final ActionRef callbackC;
    public final MutableState extraF;

    /**
     * Stores each argument as is, with no checks or copies; the field order follows the parameter
     * order.
     */
    public ComposeItemLambda(
            final ItemCallbacks composer,
            final PageLoader3 source,
            final MutableState state,
            final TaskScope scope,
            final MutableState stateHolder,
            final AtomicLong changeCounter,
            final RequestParams dispatcher,
            final MutableState owner,
            final MutableState flags,
            final MutableState navigator,
            final MutableState hintState,
            final MutableState onDismiss,
            final MutableState actionHandler,
            final MutableState parentRenderer,
            final MutableState cacheState,
            final MutableState insetsB,
            final ModelSource clock,
            final MutableState rememberedValue,
            final String title,
            final View hostView,
            final MutableState changedState,
            final MutableState overlayAlpha,
            final Context appContext,
            final MutableState flagState,
            final MutableState selectionFill,
            final MutableState elevationLow,
            final MutableState highlightFill,
            final MutableState elevationHigh,
            final MutableState errorFill,
            final MutableState warningFill,
            final MutableState defaultCurve,
            final MutableState tintState,
            final MutableState subtleFill,
            final MutableState minHeight,
            final MutableState linkFill,
            final MutableState visitedFill,
            final MutableState lineSpacing,
            final MutableState spacingState,
            final MutableState letterSpacing,
            final MutableState defaultEasing,
            final MutableState maxWidth,
            final MutableState tintFill,
            final MutableState shadeFill,
            final MutableState maxHeight,
            final ActionRef callbackA,
            final ActionRef callbackB,
            final MutableState sizeB,
            final MutableState sizeA,
            final MutableState extraA,
            final MutableState extraB,
            final MutableState extraC,
            final MutableState extraD,
            final MutableState extraE,
            final ActionRef callbackC,
            final MutableState extraF) {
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
     * Arguments are cast without checks. The first must be a HostRef, the second an Integer
     * index, the third the composer and the fourth a boxed int of flags. A wrong type throws
     * ClassCastException, and a null index or null flags throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object itemsArg, Object idxArg, Object composerArg, Object changedArg) {
        HostRef $this$items = (HostRef) itemsArg;
        Integer idx = (Integer) idxArg;
        int index = idx;
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        ComposeHelpers.decodeString(-3334648610872853230L);
        // Throws NullPointerException right away if the item scope is null, before any flags are
        // read.
        $this$items.getClass();
        ComposeHelpers.decodeString(-3334648705362133742L);
        // Mark the item and index as changed unless the caller already reported their state.
        int $dirty = $changed;
        // Bits 2 and 4 (mask 6) hold the scope's state. When neither is set, the composer is
        // asked, and bit 8 chooses an instance comparison over an equality one. A change sets 4
        // and no change sets 2; for example, $changed 0 with a changed scope gives $dirty 4.
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer.changed($this$items) : $composer.changedInstance($this$items)) ? 4 : 2;
        }
        // Bits 16 and 32 (mask 48) do the same for the index: a changed index adds 32, otherwise
        // 16. For example, $dirty 4 with an unchanged index becomes 20.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Bit 1 is passed on by itself, together with whether the bits under mask 147 (128, 16, 2
        // and 1) differ from 146. For example, $dirty 146 gives false, so the else branch may
        // skip, while $dirty 18 masks to 18 and gives true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Built again on every pass through this branch. Arguments are positional and many
            // share one type, so their order must match the ContentRenderer constructor.
            ContentRenderer content = new ContentRenderer(index, source, state, scope, stateHolder, changeCounter,
                    dispatcher, owner, flags, navigator, hintState, onDismiss, actionHandler, parentRenderer, cacheState,
                    insetsB, clock, rememberedValue, title, hostView, $this$items, changedState, overlayAlpha, appContext,
                    flagState, selectionFill, elevationLow, highlightFill, elevationHigh, errorFill, warningFill,
                    defaultCurve, tintState, subtleFill, minHeight, linkFill, visitedFill, lineSpacing, spacingState,
                    letterSpacing, defaultEasing, maxWidth, tintFill, shadeFill, maxHeight, callbackA, callbackB, sizeB,
                    sizeA, extraA, extraB, extraC, extraD, extraE, callbackC, extraF);
            // The constant is the group key under which the composer remembers this lambda, so
            // every pass for the item uses the same slot.
            Action4 block = ComposableLambdas.rememberComposableLambda(1208295255, content, $composer);
            // & binds tighter than |, so this is 48 | ((dirty >> 3) & 14). The shift moves the
            // index's 16/32 bits down to 2/4 for the callee's first parameter, and 48 is always
            // set. For example, $dirty 36 gives (36 >> 3) & 14 = 4, so the flags are 52.
            this.composer.bind(idx, block, $composer, 48 | ($dirty >> 3) & 14);
        } else {
            // Neither parameter changed, so the content this item emitted earlier is kept and no
            // renderer is created.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
