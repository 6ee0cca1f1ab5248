/*
 * Positions a group of pre-measured regions inside a container whose width, height, insets and
 * density are all captured as final fields in the constructor. apply casts its argument to
 * ScrollableOps and passes each region to scrollByFloat with a computed x and y, always with 0.0F
 * as the last argument. The two label regions and the trailing region go at 0,0, the title is
 * centered horizontally, and the bottom region sits against the container's bottom. The icon and
 * the badge are positioned only when their conditions hold, and the method returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class PageLabelLayout implements Transform {
    public final SizedRegion measuredLabel;
    /**
     * Placed at the origin; its maxY then serves as the top edge of the area the icon is aligned
     * within.
     */
    public final SizedRegion labelBounds;
    public final SizedRegion titleBounds;
    public final int containerWidth;
    public final HorizontalInsets alignment;
    public final MeasureScope2 containerDensity;
    public final int containerHeight;
    public final int titlePadding;
    public final SizedRegion bottomBounds;
    public final boolean iconAfterTitle;
    public final SizedRegion iconBounds;
    /**
     * Chooses the icon alignment: 0 to 6 map to top-start, top-center, top-end, center-start,
     * center-end, bottom-start and bottom-center, and any other value falls back to bottom-end.
     */
    public final int iconPlacement;
    public final int iconStartOffset;
    public final int iconEndOffset;
    public final int iconGap;
    public final int iconBottomOffset;
    public final BadgeInfo badge;
    public final SizedRegion trailingBounds;
    public final SizedRegion badgeBounds;
    /**
     * Unboxed in apply whenever badge is non-null, so in that case it must not be null or a
     * NullPointerException is thrown.
     */
    public final Integer badgeOffset;

    public PageLabelLayout(SizedRegion measuredLabel, SizedRegion labelBounds, SizedRegion titleBounds,
            int containerWidth, HorizontalInsets alignment, MeasureScope2 containerDensity,
            int containerHeight, int titlePadding, SizedRegion bottomBounds, boolean iconAfterTitle,
            SizedRegion iconBounds, int iconPlacement, int iconStartOffset, int iconEndOffset,
            int iconGap, int iconBottomOffset, BadgeInfo badge, SizedRegion trailingBounds,
            SizedRegion badgeBounds, Integer badgeOffset) {
        this.measuredLabel = measuredLabel;
        this.labelBounds = labelBounds;
        this.titleBounds = titleBounds;
        this.containerWidth = containerWidth;
        this.alignment = alignment;
        this.containerDensity = containerDensity;
        this.containerHeight = containerHeight;
        this.titlePadding = titlePadding;
        this.bottomBounds = bottomBounds;
        this.iconAfterTitle = iconAfterTitle;
        this.iconBounds = iconBounds;
        this.iconPlacement = iconPlacement;
        this.iconStartOffset = iconStartOffset;
        this.iconEndOffset = iconEndOffset;
        this.iconGap = iconGap;
        this.iconBottomOffset = iconBottomOffset;
        this.badge = badge;
        this.trailingBounds = trailingBounds;
        this.badgeBounds = badgeBounds;
        this.badgeOffset = badgeOffset;
    }

    @Override
    public final Object apply(Object obj) {
        ScrollableOps scrollableOps = (ScrollableOps) obj;
        scrollableOps.scrollByFloat(this.measuredLabel, 0, 0, 0.0F);
        SizedRegion sizedRegion = this.labelBounds;
        scrollableOps.scrollByFloat(sizedRegion, 0, 0, 0.0F);
        SizedRegion sizedRegion2 = this.titleBounds;
        int titleWidth = sizedRegion2.maxX;
        int containerWidth = this.containerWidth;
        MeasureScope2 density = this.containerDensity;
        LayoutDirection layoutDirection = density.getLayoutDirection();
        // Example: width 400, title width 100, first inset 20 and second inset 40 give (20 + 300 -
        // 40) / 2 = 140; integer division drops an odd remainder.
        HorizontalInsets alignment = this.alignment;
        // title is centered between the start and end insets
        int i = (alignment.visitPair(density, layoutDirection) + (containerWidth - titleWidth)
                - alignment.visitPairWith(density, density.getLayoutDirection())) / 2;
        int i4 = this.containerHeight;
        // The title's y is containerHeight minus titlePadding, e.g. height 200 and padding 48 give
        // 152.
        scrollableOps.scrollByFloat(sizedRegion2, i, i4 - this.titlePadding, 0.0F);
        SizedRegion sizedRegion3 = this.bottomBounds;
        // Subtracting the region's own maxY makes its bottom edge land on containerHeight.
        scrollableOps.scrollByFloat(sizedRegion3, 0, i4 - sizedRegion3.maxY, 0.0F);
        // The icon is positioned only when iconAfterTitle is false; otherwise iconBounds is never
        // passed to scrollByFloat here.
        if (!this.iconAfterTitle) {
            SizedRegion sizedRegion4 = this.iconBounds;
            int i5 = sizedRegion4.maxX;
            int i6 = sizedRegion4.maxY;
            BoxAlignment iconAlignment = Alignments.BOTTOM_END;
            int i7 = this.iconPlacement;
            if (i7 == 0) {
                iconAlignment = Alignments.TOP_START;
            } else if (i7 == 1) {
                iconAlignment = Alignments.TOP_CENTER;
            } else if (i7 == 2) {
                iconAlignment = Alignments.TOP_END;
            } else if (i7 == 3) {
                iconAlignment = Alignments.CENTER_START;
            } else if (i7 == 4) {
                iconAlignment = Alignments.CENTER_END;
            } else if (i7 == 5) {
                iconAlignment = Alignments.BOTTOM_START;
            } else if (i7 == 6) {
                iconAlignment = Alignments.BOTTOM_CENTER;
            }
            int iconStartOffset = this.iconStartOffset;
            // The icon area's width excludes both side offsets; its height runs from
            // labelBounds.maxY to the container bottom and then loses iconGap and
            // iconBottomOffset.
            int availableWidth = containerWidth - iconStartOffset - this.iconEndOffset;
            int availableHeight = i4 - sizedRegion.maxY;
            // In the packed height below, & binds more loosely than -, so the mask covers the
            // whole availableHeight - iconGap - iconBottomOffset and a negative result stays in
            // the low 32 bits without spilling into the width.
            int iconGap = this.iconGap;
            // sizes are packed as width in the high 32 bits and height in the low 32 bits
            long offset = iconAlignment.align((long) i5 << 32 | i6 & 0xffffffffL,
                    (long) availableWidth << 32 | availableHeight - iconGap - this.iconBottomOffset & 0xffffffffL,
                    density.getLayoutDirection());
            // The high 32 bits of the aligned result are x and the low 32 bits are y, as in the
            // packing; x is shifted by iconStartOffset, and y starts below labelBounds plus the
            // gap and is raised by dpToPx(4.0F).
            scrollableOps.scrollByFloat(sizedRegion4, iconStartOffset + (int) (offset >> 32),
                    sizedRegion.maxY + iconGap + (int) (offset & 0xffffffffL)
                    - scrollableOps.dpToPx(4.0F), 0.0F);
        }
        BadgeInfo badge = this.badge;
        // Badge x comes from badge.size and y is containerHeight minus badgeOffset; with no badge,
        // badgeBounds is left unpositioned.
        if (badge != null) {
            int badgeX = badge.size;
            Integer badgeOffset = this.badgeOffset;
            int badgeY = i4 - badgeOffset.intValue();
            scrollableOps.scrollByFloat(this.badgeBounds, badgeX, badgeY, 0.0F);
        }
        // trailingBounds is placed last, at the origin, after every other region.
        scrollableOps.scrollByFloat(this.trailingBounds, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
