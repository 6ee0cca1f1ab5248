/*
 * Holds every argument for MiscUtilsKt.TopAppBarContent and replays that call when invoked with a
 * Composer and a boxed Integer, returning Unit. The colours are longs and the two heights and
 * scroll offset are floats, all passed unchanged. changed and defaults are not forwarded raw: each
 * goes through Bits.computeFlags, with bit 0 forced on in changed first.
 */
package unnamed;

import kotlin.Unit;

public final class TopAppBarCall implements SuspendFunction2 {
    public final String title;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final String subtitle;
    public final long subtitleColor;
    public final SuspendFunction2 navigationIcon;
    public final Action4 actions;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final float scrollOffset;
    public final ScrollBehavior scrollBehavior;
    public final ItemCollector collector;
    public final String contentDescription;
    public final boolean pinned;
    public final SuspendFunction2 titleContent;
    /**
     * Captured flag bits. Bit 0 is set before use, so changed = 6 becomes 7 before computeFlags is
     * applied.
     */
    public final int changed;
    /**
     * Passed through computeFlags unmodified to become the final defaults argument.
     */
    public final int defaults;

    public TopAppBarCall(String title, long primaryColor, long secondaryColor, long tertiaryColor, String subtitle, long subtitleColor, SuspendFunction2 navigationIcon, Action4 actions, float collapsedHeight, float expandedHeight, float scrollOffset, ScrollBehavior scrollBehavior, ItemCollector collector, String contentDescription, boolean pinned, SuspendFunction2 titleContent, int changed, int defaults) {
        this.title = title;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.scrollOffset = scrollOffset;
        this.scrollBehavior = scrollBehavior;
        this.collector = collector;
        this.contentDescription = contentDescription;
        this.pinned = pinned;
        this.titleContent = titleContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        ((Integer) changedFlags).intValue();
        int updateChangedFlags = Bits.computeFlags(this.changed | 1);
        int defaultFlag = Bits.computeFlags(this.defaults);
        // The four long colour parameters and three float sizes sit next to each other, so
        // swapping any of them still compiles while rendering wrong values.
        MiscUtilsKt.TopAppBarContent(this.title, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.subtitle, this.subtitleColor, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.scrollOffset, this.scrollBehavior, this.collector, this.contentDescription, this.pinned, this.titleContent, composer, updateChangedFlags, defaultFlag);
        return Unit.INSTANCE;
    }
}
