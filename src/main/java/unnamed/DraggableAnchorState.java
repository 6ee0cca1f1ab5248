/*
 * Keeps focused or requested bounds visible inside a scrolling viewport along one orientation.
 * Ordinal 0 works on the low 32 bits of packed values and on top/bottom edges; ordinal 1 works on
 * the high bits and on left/right edges. onRemeasured stores each new viewport size. When the
 * viewport shrinks on the scroll axis and the focused bounds were fully visible before but are not
 * now, it sets trackingFocus and launches a scroll animation. calculateScrollDelta and
 * computeOffset both turn bounds into a scroll distance through Tag2.computeDecay. launchAnimation
 * must not run while animationRunning is set.
 */
package unnamed;

public final class DraggableAnchorState extends BaseTrack implements Draggable, PositionListener {

    /**
     * Set by onRemeasured when a shrink would hide the focused bounds. While it is set,
     * calculateScrollDelta falls back to the focused bounds if no request is chosen.
     */
    public boolean trackingFocus;
    /**
     * While this is set, onRemeasured starts nothing and launchAnimation reports an illegal state.
     */
    public boolean animationRunning;
    public Orientation orientation;
    public final ScrollTarget scrollTarget;
    public boolean reverseDirection;
    /**
     * May be null. computeOffset and launchAnimation then use a Tag2 created from
     * DefaultSpec.spec. calculateScrollDelta instead receives its spec as an argument.
     */
    public Tag2 spec;
    public final FocusResultSupplier focusedBoundsSupplier;
    /**
     * Pending requests. calculateScrollDelta reads their bounds from the last sample index down to
     * 0.
     */
    public final Scroller requests;
    // -1L marks a size that has not been measured yet
    public long viewportSize;

    public DraggableAnchorState(Orientation orientation, ScrollTarget scrollTarget, boolean reverseDirection, Tag2 spec,
            FocusResultSupplier focusedBoundsSupplier) {
        this.orientation = orientation;
        this.scrollTarget = scrollTarget;
        this.reverseDirection = reverseDirection;
        this.spec = spec;
        this.focusedBoundsSupplier = focusedBoundsSupplier;
        this.requests = new Scroller(0);
        this.viewportSize = -1L;
    }

    // Picks the outermost pending request that still fits the viewport (or the focused bounds) and
    // asks the spec how far to scroll along the current orientation.
    public static final float calculateScrollDelta(DraggableAnchorState state, Tag2 spec, long offset) {
        // The viewport is read through viewportSizeOrZero inside the loop, so an unmeasured -1
        // counts as 0 there.
        long viewportSize = state.viewportSize;
        SampleBuffer samples = state.requests.samples;
        int i = samples.size - 1;
        Object[] elements = samples.elements;
        int length = elements.length;
        Limits fallback = null;
        Limits target;
        // The scan runs only when the last index lies inside the backing array. Otherwise no
        // request is considered and target stays null.
        if (i < length) {
            target = null;
            // Scans from the newest request to the oldest and skips null bounds. Each request that
            // fits the viewport on the scroll axis replaces target. The first one that is larger
            // stops the scan, and it becomes target only if nothing fitted. Example with viewport
            // 100 and sizes 300, 80, 50 at indices 0 to 2: 50 fits, then 80 fits, then 300 stops
            // the scan, so target is the 80 request.
            for (; i >= 0; i--) {
                Limits bounds = (Limits) ((AnchorSupplier) elements[i]).boundsProvider.invoke();
                if (bounds != null) {
                    long size = bounds.size();
                    long containerSize = Insets2.normalizeOffset(state.viewportSizeOrZero());
                    int ordinal = state.orientation.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ResultOfKind.unreachable();
                            return 0.0F;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (size >> 32)),
                                Float.intBitsToFloat((int) (containerSize >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (size & 0xffffffffL)),
                                Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
                    }
                    if (compare > 0) {
                        if (target == null) {
                            target = bounds;
                        }
                        break;
                    }
                    target = bounds;
                }
            }
        } else {
            target = null;
        }
        // With no request chosen, the focused bounds are used only while trackingFocus is set.
        // Without them the result is 0, meaning no scroll.
        if (target == null) {
            if (state.trackingFocus) {
                fallback = (Limits) state.focusedBoundsSupplier.invoke();
            }
            if (fallback == null) {
                return 0.0F;
            }
            target = fallback;
        }
        long containerSize = Insets2.normalizeOffset(state.viewportSizeOrZero());
        int ordinal = state.orientation.ordinal();
        // The spec receives the leading edge minus the offset, the bounds' extent, and the
        // viewport extent on the same axis. The offset halves are subtracted as plain ints, not
        // decoded as float bits.
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = target.left;
                return spec.computeDecay(left - (int) (offset >> 32), target.right - left,
                        Float.intBitsToFloat((int) (containerSize >> 32)));
            }
            ResultOfKind.unreachable();
            return 0.0F;
        }
        float top = target.top;
        return spec.computeDecay(top - (int) (offset & 0xffffffffL), target.bottom - top,
                Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
    }

    // Bit 1 of mask: use the current viewport size; bit 2: use no offset.
    public static boolean isFullyVisible(DraggableAnchorState state, Limits bounds, long size, long offset, int mask) {
        // Mask bit 1 swaps in the current viewport for size, and bit 2 drops the offset.
        // onRemeasured uses mask 2 to test the old size with no offset, and mask 1 to test the new
        // viewport shifted by the shrink.
        long delta = state.computeOffset(bounds, (mask & 1) != 0 ? state.viewportSizeOrZero() : size,
                (mask & 2) != 0 ? 0L : offset);
        // Fully visible means the spec asks for at most 0.5 on each axis. computeOffset always
        // packs 0 for the cross axis, so only the scroll axis can fail this test.
        return Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= 0.5F
                && Math.abs(Float.intBitsToFloat((int) (delta & 0xffffffffL))) <= 0.5F;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onRemeasured(long viewportSize) {
        // Read before the field is overwritten so that old and new sizes can be compared. The
        // first measurement compares against 0, because -1 reads as 0 here.
        long oldSize = viewportSizeOrZero();
        this.viewportSize = viewportSize;
        int ordinal = orientation.ordinal();
        int comparison;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ResultOfKind.unreachable();
                return;
            }
            comparison = Checks.compare((int) (viewportSize >> 32), (int) (oldSize >> 32));
        } else {
            comparison = Checks.compare((int) (viewportSize & 0xffffffffL),
                    (int) (oldSize & 0xffffffffL));
        }
        // The viewport shrank: keep the focused bounds visible if they were visible before.
        if (comparison < 0) {
            // Packs the lost extent into the scroll axis's half of an offset: low bits for
            // Vertical, high bits otherwise. With reverseDirection the value is 0. Example: a
            // vertical viewport going from height 800 to 600 gives a low half of 200.
            long shrink = !reverseDirection
                    ? orientation == Orientation.Vertical
                    ? (int) (oldSize & 0xffffffffL) - (int) (viewportSize & 0xffffffffL) & 0xffffffffL
                    : (long) ((int) (oldSize >> 32) - (int) (viewportSize >> 32)) << 32 : 0L;
            Limits bounds = (Limits) focusedBoundsSupplier.invoke();
            // Starts only when no animation is running and focus is not already tracked. The
            // focused bounds must also have been fully visible at the old size and not be fully
            // visible at the new size once shifted by the shrink.
            if (bounds != null && !animationRunning && !trackingFocus && isFullyVisible(this, bounds, oldSize, 0L, 2)
                    && !isFullyVisible(this, bounds, 0L, shrink, 1)) {
                trackingFocus = true;
                launchAnimation(shrink);
            }
        }
    }

    /**
     * Returns a packed pair. The scroll-axis half holds the float bits of the spec's delta, and
     * the other half holds the bits of 0.0F. For example, ordinal 0 puts the delta in the low 32
     * bits.
     */
    public final long computeOffset(Limits bounds, long size, long offset) {
        long containerSize = Insets2.normalizeOffset(size);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Tag2 spec = this.spec;
                Tag2 activeSpec = spec == null
                        ? (Tag2) Broadcast.create(this, DefaultSpec.spec) : spec;
                float left = bounds.left;
                return (long) Float.floatToRawIntBits(activeSpec.computeDecay(left - (int) (offset >> 32),
                        bounds.right - left, Float.intBitsToFloat((int) (containerSize >> 32)))) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
            ResultOfKind.unreachable();
            return 0L;
        }
        Tag2 spec = this.spec;
        Tag2 activeSpec = spec == null
                ? (Tag2) Broadcast.create(this, DefaultSpec.spec) : spec;
        float top = bounds.top;
        float delta = activeSpec.computeDecay(top - (int) (offset & 0xffffffffL),
                bounds.bottom - top, Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
        return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(delta) & 0xffffffffL;
    }

    public final void launchAnimation(long offset) {
        Tag2 spec = this.spec;
        Tag2 activeSpec = spec == null
                ? (Tag2) Broadcast.create(this, DefaultSpec.spec) : spec;
        // The activeSpec is resolved before this check, so a null spec is already replaced when
        // the illegal state is raised.
        if (animationRunning) {
            Errors.illegalState("launchAnimation called when previous animation was running");
        }
        Tag2 currentSpec = this.spec;
        (currentSpec == null ? (Tag2) Broadcast.create(this, DefaultSpec.spec)
                : currentSpec).getClass();
        Tag2.Companion.getClass();
        MotionSpec defaultSpec = AnimationDefaults.spec;
        // The tracker starts from AnimationDefaults.spec, while activeSpec and offset decide how
        // far the block scrolls.
        AnimationTracker animationState = new AnimationTracker(defaultSpec);
        TaskScope coroutineScope = coroutineScope();
        ScrollAnimationBlock block = new ScrollAnimationBlock(this, animationState, activeSpec, offset, null);
        // The block launches in this node's coroutine scope with StartMode.UNDISPATCHED.
        Constants2.launch$default(coroutineScope, null, StartMode.UNDISPATCHED, block, 1);
    }

    /**
     * Replaces the -1L marker set in the constructor with 0L, so packed-size arithmetic never sees
     * -1 halves.
     */
    public final long viewportSizeOrZero() {
        long viewportSize = this.viewportSize;
        return PackedSize.areEqual(viewportSize, -1L) ? 0L : viewportSize;
    }
}
