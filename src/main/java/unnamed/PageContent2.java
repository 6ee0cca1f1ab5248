/*
 * Draws one page body when called as a three-argument composable: an optional title line followed
 * by whatever the page-state action currently yields. invoke casts its second and third arguments
 * to the Composer and the change flags, asks the composer whether this pass must run, and
 * otherwise skips the group. When it runs, the title is drawn only for a non-null pageTitle; then
 * pageState is invoked and its result is rendered as an Action4 with the scope or, failing that,
 * run as a two-argument composable lambda. The constructor only stores its arguments, and all
 * fields are final and public.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The body of a page (PageContent): what the page is built from, kept for its composition; it
 * shows the page title and then the page's current content (pageState gives a composable block).
 */
public final class PageContent2 implements TriFunction {
    public final float strokeWidth;
    public final PageLoader3 pageLoader3;
    public final boolean useFullWidth;
    /**
     * When null, invoke draws no title text and goes straight to the page content.
     */
    public final String pageTitle;
    public final SnapshotHolder colorScheme;
    public final AtomicLong idCounter;
    public final TaskScope eventHandler;
    public final RequestParams textStyle;
    public final View anchorView;
    /**
     * Called on every executing pass of invoke; a null action, or a result that is neither Action4
     * nor Function2, leaves the body showing the title alone.
     */
    public final Action pageState;
    public final boolean isEnabled;
    public final MutableState dimension01;
    public final ModelSource layoutMode;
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
     * Assigns each argument to the field of the same name, in order and without checks, so the
     * instance holds references to the very states, views and counter its caller passed.
     */
    public PageContent2(float strokeWidth, PageLoader3 pageLoader3, boolean useFullWidth, String pageTitle, SnapshotHolder colorScheme, AtomicLong idCounter, TaskScope eventHandler, RequestParams textStyle, View anchorView, Action pageState, boolean isEnabled, MutableState dimension01, ModelSource layoutMode, MutableState dimension02, String pageKey, MutableState dimension03, MutableState dimension04, MutableState dimension05, MutableState dimension06, MutableState dimension07, MutableState dimension08, MutableState dimension09, MutableState dimension10, MutableState dimension11, MutableState dimension12, MutableState dimension13, MutableState dimension14, MutableState dimension15, MutableState dimension16, PageRepository repository, ItemCallbacks theme, Context context, MutableState dimension17, MutableState dimension18, MutableState dimension19, MutableState dimension20, MutableState dimension21, MutableState dimension22, MutableState dimension23, MutableState dimension24, MutableState dimension25, MutableState dimension26, MutableState dimension27, MutableState dimension28, MutableState dimension29, MutableState dimension30, MutableState dimension31, MutableState dimension32, MutableState dimension33, MutableState dimension34, MutableState dimension35, ActionRef renderState01, ActionRef renderState02, MutableState dimension36, MutableState dimension37, MutableState dimension38, MutableState dimension39, MutableState dimension40, MutableState dimension41, MutableState dimension42, ActionRef renderState03, MutableState dimension43, MutableState dimension44, MutableState dimension45) {
        this.strokeWidth = strokeWidth;
        this.pageLoader3 = pageLoader3;
        this.useFullWidth = useFullWidth;
        this.pageTitle = pageTitle;
        this.colorScheme = colorScheme;
        this.idCounter = idCounter;
        this.eventHandler = eventHandler;
        this.textStyle = textStyle;
        this.anchorView = anchorView;
        this.pageState = pageState;
        this.isEnabled = isEnabled;
        this.dimension01 = dimension01;
        this.layoutMode = layoutMode;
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
     * Returns kotlin Unit on every path; the scope argument goes unchanged to an Action4 result
     * and is not used otherwise.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // A composer of another type fails here with ClassCastException, and a null or non-Number
        // change flag fails on the next line, before anything is drawn.
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The first argument is bit 0 of changed, the second whether bits 0 and 4 together equal
        // exactly 16: changed 0x10 gives (0, false), 0x11 gives (1, true) and 0 gives (0, true).
        // The composer's answer alone decides between drawing and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (this.pageTitle != null) {
                // The title is padded by 16 and 12 starting from an empty modifier, coloured with
                // the default palette's title colour and set in heading weight; 18 goes through
                // ComposeViews.packIntAsFloat before being passed, and the remaining arguments are
                // fixed literals.
                TextViews.text(this.pageTitle, Modifiers.padding(Modifier.EMPTY, 16.0F, 12.0F), Palettes.DEFAULT.titleColor,
                        ComposeViews.packIntAsFloat(18), FontWeights.HEADING, null, 0L, 0L, 0, true, 1, 0, null, composer,
                        0, 0, 0);
            }
            // Evaluated once per pass and after the title, so the content reflects pageState at
            // this moment; a null pageState yields null, which matches neither branch below.
            Object content = this.pageState == null ? null : this.pageState.invoke();
            // Action4 is tested first, so a result that implements both Action4 and Function2 is
            // rendered through render, with the scope and change flag 0.
            if (content instanceof Action4) {
                ((Action4) content).render(scope, composer, 0);
            } else if (content instanceof kotlin.jvm.functions.Function2) {
                // Function2 results go to ComposableLambdas.invokeContent with flag 0; the scope
                // is not passed on this branch.
                ComposableLambdas.invokeContent(content, composer, 0);
            }
        } else {
            // When the composer says not to execute, neither the title nor pageState runs; the
            // whole group is skipped.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
