/*
 * Holds a fixed set of page inputs taken at construction. When invoked with a scope, a composer
 * and integer flags, it either renders a page host or tells the composer to skip. On a run, it
 * derives a cache key and a time from the optional page spec, an active flag from the layout mode,
 * and a sizing modifier from the full-width flag and elevation. It remembers one SettingsProvider
 * in the composer's slot and folds it with the data source into an environment modifier. It then
 * packs every field except five into a PageContent2, which becomes the content lambda passed to
 * ComposeHost.render.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * All fields are public and final, so other code may read them but never reassign them; the
 * objects they point to, such as the MutableState values and the AtomicLong, can still change
 * between calls.
 */
public final class PageContent implements TriFunction {
    /**
     * Optional; when null, render gets a null cache key and the plain start time instead of a time
     * derived from the spec's timeout.
     */
    public final Candidate pageSpec;
    /**
     * Passed to render unchanged, and also the fallback for the resolved time when pageSpec is
     * null.
     */
    public final long startTimeNanos;
    /**
     * Read twice: its kind decides the active flag, and the same object is forwarded to
     * PageContent2.
     */
    public final ModelSource layoutMode;
    /**
     * True picks Sizing.FILL, false picks a range from 600 to 720 on Colors.DEFAULT; the flag is
     * also forwarded to the content.
     */
    public final boolean useFullWidth;
    /**
     * Used only when resolving the sizing modifier; the content never receives it.
     */
    public final float elevation;
    /**
     * Used only as an input to the environment modifier.
     */
    public final SuspendAction dataSource;
    public final PageLoader3 pageLoader;
    /**
     * Passed to ComposeHost.render as its CornerShapeSet argument and not handed to PageContent2.
     */
    public final CornerShapeSet modifier;
    public final float strokeWidth;
    public final String pageTitle;
    public final SnapshotHolder colorScheme;
    /**
     * The same AtomicLong instance is handed on, so ids drawn through it by the content share one
     * counter with every other holder of that instance.
     */
    public final AtomicLong idCounter;
    public final TaskScope eventHandler;
    public final RequestParams textStyle;
    public final View anchorView;
    public final Action pageState;
    public final boolean isEnabled;
    /**
     * dimension01 to dimension45 and the three renderState references are never read in this
     * class; they only flow into PageContent2, at the positions its constructor expects.
     */
    public final MutableState dimension01;
    public final MutableState dimension02;
    public final String pageKey;
    public final MutableState dimension03;
    public final MutableState dimension04;
    public final MutableState dimension05;
    public final MutableState dimension06;
    public final MutableState dimension07;
    public final MutableState dimension08;
    public final MutableState dimension09;
    public final MutableState dimension10;
    public final MutableState dimension11;
    public final MutableState dimension12;
    public final MutableState dimension13;
    public final MutableState dimension14;
    public final MutableState dimension15;
    public final MutableState dimension16;
    public final PageRepository repository;
    public final ItemCallbacks theme;
    public final Context context;
    public final MutableState dimension17;
    public final MutableState dimension18;
    public final MutableState dimension19;
    public final MutableState dimension20;
    public final MutableState dimension21;
    public final MutableState dimension22;
    public final MutableState dimension23;
    public final MutableState dimension24;
    public final MutableState dimension25;
    public final MutableState dimension26;
    public final MutableState dimension27;
    public final MutableState dimension28;
    public final MutableState dimension29;
    public final MutableState dimension30;
    public final MutableState dimension31;
    public final MutableState dimension32;
    public final MutableState dimension33;
    public final MutableState dimension34;
    public final MutableState dimension35;
    public final ActionRef renderState01;
    public final ActionRef renderState02;
    public final MutableState dimension36;
    public final MutableState dimension37;
    public final MutableState dimension38;
    public final MutableState dimension39;
    public final MutableState dimension40;
    public final MutableState dimension41;
    public final MutableState dimension42;
    public final ActionRef renderState03;
    public final MutableState dimension43;
    public final MutableState dimension44;
    public final MutableState dimension45;

    /**
     * Stores every argument without checks, so nulls are accepted here; layoutMode must still be
     * non-null before invoke, which dereferences its kind.
     */
    public PageContent(
        Candidate pageSpec,
        long startTimeNanos,
        ModelSource layoutMode,
        boolean useFullWidth,
        float elevation,
        SuspendAction dataSource,
        PageLoader3 pageLoader,
        CornerShapeSet modifier,
        float strokeWidth,
        String pageTitle,
        SnapshotHolder colorScheme,
        AtomicLong idCounter,
        TaskScope eventHandler,
        RequestParams textStyle,
        View anchorView,
        Action pageState,
        boolean isEnabled,
        MutableState dimension01,
        MutableState dimension02,
        String pageKey,
        MutableState dimension03,
        MutableState dimension04,
        MutableState dimension05,
        MutableState dimension06,
        MutableState dimension07,
        MutableState dimension08,
        MutableState dimension09,
        MutableState dimension10,
        MutableState dimension11,
        MutableState dimension12,
        MutableState dimension13,
        MutableState dimension14,
        MutableState dimension15,
        MutableState dimension16,
        PageRepository repository,
        ItemCallbacks theme,
        Context context,
        MutableState dimension17,
        MutableState dimension18,
        MutableState dimension19,
        MutableState dimension20,
        MutableState dimension21,
        MutableState dimension22,
        MutableState dimension23,
        MutableState dimension24,
        MutableState dimension25,
        MutableState dimension26,
        MutableState dimension27,
        MutableState dimension28,
        MutableState dimension29,
        MutableState dimension30,
        MutableState dimension31,
        MutableState dimension32,
        MutableState dimension33,
        MutableState dimension34,
        MutableState dimension35,
        ActionRef renderState01,
        ActionRef renderState02,
        MutableState dimension36,
        MutableState dimension37,
        MutableState dimension38,
        MutableState dimension39,
        MutableState dimension40,
        MutableState dimension41,
        MutableState dimension42,
        ActionRef renderState03,
        MutableState dimension43,
        MutableState dimension44,
        MutableState dimension45
    ) {
        this.pageSpec = pageSpec;
        this.startTimeNanos = startTimeNanos;
        this.layoutMode = layoutMode;
        this.useFullWidth = useFullWidth;
        this.elevation = elevation;
        this.dataSource = dataSource;
        this.pageLoader = pageLoader;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.pageTitle = pageTitle;
        this.colorScheme = colorScheme;
        this.idCounter = idCounter;
        this.eventHandler = eventHandler;
        this.textStyle = textStyle;
        this.anchorView = anchorView;
        this.pageState = pageState;
        this.isEnabled = isEnabled;
        this.dimension01 = dimension01;
        this.dimension02 = dimension02;
        this.pageKey = pageKey;
        this.dimension03 = dimension03;
        this.dimension04 = dimension04;
        this.dimension05 = dimension05;
        this.dimension06 = dimension06;
        this.dimension07 = dimension07;
        this.dimension08 = dimension08;
        this.dimension09 = dimension09;
        this.dimension10 = dimension10;
        this.dimension11 = dimension11;
        this.dimension12 = dimension12;
        this.dimension13 = dimension13;
        this.dimension14 = dimension14;
        this.dimension15 = dimension15;
        this.dimension16 = dimension16;
        this.repository = repository;
        this.theme = theme;
        this.context = context;
        this.dimension17 = dimension17;
        this.dimension18 = dimension18;
        this.dimension19 = dimension19;
        this.dimension20 = dimension20;
        this.dimension21 = dimension21;
        this.dimension22 = dimension22;
        this.dimension23 = dimension23;
        this.dimension24 = dimension24;
        this.dimension25 = dimension25;
        this.dimension26 = dimension26;
        this.dimension27 = dimension27;
        this.dimension28 = dimension28;
        this.dimension29 = dimension29;
        this.dimension30 = dimension30;
        this.dimension31 = dimension31;
        this.dimension32 = dimension32;
        this.dimension33 = dimension33;
        this.dimension34 = dimension34;
        this.dimension35 = dimension35;
        this.renderState01 = renderState01;
        this.renderState02 = renderState02;
        this.dimension36 = dimension36;
        this.dimension37 = dimension37;
        this.dimension38 = dimension38;
        this.dimension39 = dimension39;
        this.dimension40 = dimension40;
        this.dimension41 = dimension41;
        this.dimension42 = dimension42;
        this.renderState03 = renderState03;
        this.dimension43 = dimension43;
        this.dimension44 = dimension44;
        this.dimension45 = dimension45;
    }

    /**
     * Expects a ComposeScope, a Composer and a boxed Integer, in that order; another type throws
     * ClassCastException and a null flags value throws NullPointerException on unboxing. Returns
     * Unit.INSTANCE on both the render path and the skip path.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ComposeScope scope2 = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int flags2 = ((Integer) flags).intValue();
        StringDecoder.decodeString(-3334655079093601006L);
        StringDecoder.decodeString(-3334655186467783406L);
        // Bit 0 of the flags, handed to changed together with shouldRun.
        int forceFlag = flags2 & 1;
        boolean shouldRun = false;
        // Only render when the flags do not mark this call as skippable
        if ((flags2 & 17) != 16) {
            // Example: flags 16 gives 16 & 17 = 16, so shouldRun stays false; flags 17 gives 17
            // and flags 0 gives 0, and both set it true.
            shouldRun = true;
        }
        // When this returns false, nothing is built and the else branch skips the group; every
        // step below runs only on true.
        if (composer2.changed(forceFlag, shouldRun)) {
            Candidate pageSpec = this.pageSpec;
            // Null when the spec is absent, and render receives that null unchanged.
            CacheKey4 cacheKey4 = pageSpec != null ? pageSpec.cacheKey : null;
            long startTimeNanos = this.startTimeNanos;
            Candidate pageSpec2 = this.pageSpec;
            long effectiveTime = startTimeNanos;
            if (pageSpec2 != null) {
                // With a spec present, the resolved time comes from hashOf on its timeoutNanos
                // instead of the constructor's start time; the raw start time still reaches render
                // as a separate argument.
                effectiveTime = BuildersKt.hashOf(pageSpec2.timeoutNanos);
            }
            long resolvedTime = effectiveTime;
            ModelSource entry01 = this.layoutMode;
            // Uses == against Cancelable.ACTIVE_KIND, so this is identity or primitive equality
            // depending on the type of kind, not an equals call.
            boolean isActive = entry01.kind == Cancelable.ACTIVE_KIND;
            boolean flag = this.useFullWidth;
            // Example: with useFullWidth false, dpRange(Colors.DEFAULT, 600, 720) is built and
            // then resolved with elevation; with true, the range is skipped and Sizing.FILL is
            // resolved instead.
            Modifier runtimes = Sizing.resolve(flag ? Sizing.FILL : Sizing.dpRange(Colors.DEFAULT, 600.0f, 720.0f), this.elevation);
            StringDecoder.decodeString(-3334655847892746990L);
            Object rememberedValue = composer2.rememberedValue();
            // The EMPTY marker means the slot holds nothing yet, so a SettingsProvider(22) is
            // created and stored; later calls reaching this slot reuse the stored object instead
            // of building another.
            if (rememberedValue == NullValue.EMPTY) {
                rememberedValue = new SettingsProvider(22);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Combines the sizing modifier, the data source and the remembered provider into the
            // modifier that render receives; the provider is cast to Action, so it must implement
            // Action or this throws ClassCastException.
            Modifier createEnvironment = RuntimeEnvironment.createEnvironment(runtimes, this.dataSource, null, false, null,
                (Action) rememberedValue, 28);
            PageLoader3 pageLoader3 = this.pageLoader;
            CornerShapeSet cornerShapeSet = this.modifier;
            float strokeWidth = this.strokeWidth;
            boolean useFullWidth = this.useFullWidth;
            String pageTitle = this.pageTitle;
            SnapshotHolder colorScheme = this.colorScheme;
            AtomicLong idCounter = this.idCounter;
            TaskScope eventHandler = this.eventHandler;
            RequestParams textStyle = this.textStyle;
            View anchorView = this.anchorView;
            Action pageState = this.pageState;
            boolean isEnabled = this.isEnabled;
            MutableState dimension01 = this.dimension01;
            ModelSource layoutMode = this.layoutMode;
            MutableState dimension02 = this.dimension02;
            String pageKey = this.pageKey;
            MutableState dimension03 = this.dimension03;
            MutableState dimension04 = this.dimension04;
            MutableState dimension05 = this.dimension05;
            MutableState dimension06 = this.dimension06;
            MutableState dimension07 = this.dimension07;
            MutableState dimension08 = this.dimension08;
            MutableState dimension09 = this.dimension09;
            MutableState dimension10 = this.dimension10;
            MutableState dimension11 = this.dimension11;
            MutableState dimension12 = this.dimension12;
            MutableState dimension13 = this.dimension13;
            MutableState dimension14 = this.dimension14;
            MutableState dimension15 = this.dimension15;
            MutableState dimension16 = this.dimension16;
            PageRepository repository = this.repository;
            ItemCallbacks theme = this.theme;
            Context context = this.context;
            MutableState dimension17 = this.dimension17;
            MutableState dimension18 = this.dimension18;
            MutableState dimension19 = this.dimension19;
            MutableState dimension20 = this.dimension20;
            MutableState dimension21 = this.dimension21;
            MutableState dimension22 = this.dimension22;
            MutableState dimension23 = this.dimension23;
            MutableState dimension24 = this.dimension24;
            MutableState dimension25 = this.dimension25;
            MutableState dimension26 = this.dimension26;
            MutableState dimension27 = this.dimension27;
            MutableState dimension28 = this.dimension28;
            MutableState dimension29 = this.dimension29;
            MutableState dimension30 = this.dimension30;
            MutableState dimension31 = this.dimension31;
            MutableState dimension32 = this.dimension32;
            MutableState dimension33 = this.dimension33;
            MutableState dimension34 = this.dimension34;
            MutableState dimension35 = this.dimension35;
            ActionRef renderState01 = this.renderState01;
            ActionRef renderState02 = this.renderState02;
            MutableState dimension36 = this.dimension36;
            MutableState dimension37 = this.dimension37;
            MutableState dimension38 = this.dimension38;
            MutableState dimension39 = this.dimension39;
            MutableState dimension40 = this.dimension40;
            MutableState dimension41 = this.dimension41;
            MutableState dimension42 = this.dimension42;
            ActionRef renderState03 = this.renderState03;
            MutableState dimension43 = this.dimension43;
            MutableState dimension44 = this.dimension44;
            MutableState dimension45 = this.dimension45;
            // The argument order here differs from the field order: strokeWidth and pageLoader3
            // come first, and layoutMode follows dimension01. Any change to PageContent2's
            // constructor must be mirrored here. pageSpec, startTimeNanos, elevation, dataSource
            // and modifier are not passed.
            PageContent2 pageContent = new PageContent2(
                strokeWidth, pageLoader3, useFullWidth, pageTitle, colorScheme, idCounter, eventHandler, textStyle,
                anchorView, pageState, isEnabled, dimension01, layoutMode, dimension02, pageKey, dimension03, dimension04,
                dimension05, dimension06, dimension07, dimension08, dimension09, dimension10, dimension11, dimension12,
                dimension13, dimension14, dimension15, dimension16, repository, theme, context, dimension17, dimension18,
                dimension19, dimension20, dimension21, dimension22, dimension23, dimension24, dimension25, dimension26,
                dimension27, dimension28, dimension29, dimension30, dimension31, dimension32, dimension33, dimension34,
                dimension35, renderState01, renderState02, dimension36, dimension37, dimension38, dimension39, dimension40,
                dimension41, dimension42, renderState03, dimension43, dimension44, dimension45);

            // pageLoader3 goes both here and into the content. Render receives the raw start time
            // and the resolved time as separate arguments, plus the content wrapped by
            // ComposableLambda.create with the same composer.
            ComposeHost.render(pageLoader3, startTimeNanos, cornerShapeSet, createEnvironment, cacheKey4, resolvedTime, isActive,
                ComposableLambda.create(-1072064914, pageContent, composer2), composer2, 12582912);
        } else {
            // Taken when changed reports nothing to do; on this path no modifier, provider or
            // content object is created.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
