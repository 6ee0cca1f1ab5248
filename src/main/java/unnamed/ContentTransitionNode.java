/*
 * Layout modifier node that, during an enter/exit transition, animates its child's size and
 * offsets and places the child with a graphics layer block. The look-ahead pass measures the child
 * and stores its packed size in lastSize. The main pass uses that stored size as the target for
 * the size, offset and slide animations. The combiner is cleared whenever the transition has
 * settled, and is otherwise chosen once per transition from the enter and exit specs.
 */
package unnamed;

public final class ContentTransitionNode extends BaseModifierNode {
    /**
     * Alignment combiner for the running transition. It is null while the transition is settled
     * and is reused across frames until the transition settles.
     */
    public LongCombiner combiner;
    public EnterTransitionData enterData;
    public ExitTransitionData exitData;
    public Action isEnabled;
    /**
     * Width in the high 32 bits and height in the low 32 bits, written only by the look-ahead pass
     * of measure.
     */
    public long lastSize;
    public final ProviderLambda offsetProvider;
    public Tag offsetAnimation;
    public final ProviderLambda sizeProvider;
    public Tag sizeAnimation;
    public Tag slideAnimation;
    public Transition transition;
    public ComponentBundle transitionData;

    public ContentTransitionNode(Transition transition, Tag tag, Tag tag2, Tag tag3, EnterTransitionData enterTransitionData, ExitTransitionData exitTransitionData, Action action, ComponentBundle componentBundle) {
        this.transition = transition;
        this.sizeAnimation = tag;
        this.offsetAnimation = tag2;
        this.slideAnimation = tag3;
        this.enterData = enterTransitionData;
        this.exitData = exitTransitionData;
        this.isEnabled = action;
        this.transitionData = componentBundle;
        // both packed halves hold Integer.MIN_VALUE: no size recorded yet
        this.lastSize = -9223372034707292160L;
        ConstraintHelpers.createConstraints(0, 0, 0, 0, 15);
        // Both providers hold this node and are passed to the animations as their spec source: the
        // size provider to the size animation and the offset provider to the slide animation.
        this.sizeProvider = new ProviderLambda(this, 0);
        this.offsetProvider = new ProviderLambda(this, 1);
    }

    /**
     * Entering from PreEnter to Visible prefers the enter spec's combiner and falls back to the
     * exit spec's. Other segments check the exit spec first. Returns null when neither spec has a
     * TransitionSpec.
     */
    public final LongCombiner findInitialSpec() {
        if (this.transition.getSegment().isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            TransitionSpec enterSpec = this.enterData.primary.tertiary;
            if (enterSpec != null) {
                return enterSpec.primary;
            }
            TransitionSpec exitSpec = this.exitData.primary.tertiary;
            if (exitSpec != null) {
                return exitSpec.primary;
            }
        } else {
            TransitionSpec exitSpec = this.exitData.primary.tertiary;
            if (exitSpec != null) {
                return exitSpec.primary;
            }
            TransitionSpec enterSpec = this.enterData.primary.tertiary;
            if (enterSpec != null) {
                return enterSpec.primary;
            }
        }
        return null;
    }

    @Override
    public final void onReset() {
        // Restoring the unset sentinel makes the next main pass target the freshly measured size
        // until a look-ahead pass records one again.
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long constraint) {
        // Comparing the current state with the target state detects a settled transition, so the
        // next transition picks a new combiner instead of reusing a stale one.
        if (this.transition.getCurrentState() == this.transition.targetState.getValue()) {
            this.combiner = null;
        } else if (this.combiner == null) {
            LongCombiner findInitialSpec = findInitialSpec();
            // A null result from findInitialSpec falls back to top-start alignment, so the
            // combiner is never null while a transition runs.
            this.combiner = findInitialSpec == null ? AlignmentDefaults.topStart : findInitialSpec;
        }
        boolean lookingAhead = receiver.isLookingAhead();
        EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
        // Look-ahead lays out at the child's real size with no animation. That size becomes the
        // target for the animated main pass.
        if (lookingAhead) {
            Placeable placeable = measurable.measure(constraint);
            // width in the high 32 bits, height in the low 32 bits
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastSize = measuredSize;
            // Unpacks the size: a stored 200x100 holds 200 << 32 | 100, so the shift yields 200
            // and the mask yields 100.
            return receiver.layout((int) (measuredSize >> 32), (int) (0xffffffffL & measuredSize), noAlignmentLines,
                    new PlaceAction(placeable, 3));
        }
        if ((Boolean) this.isEnabled.invoke()) {
            ComponentBundle componentBundle = this.transitionData;
            Tag tag = componentBundle.primary;
            Tag tag2 = componentBundle.secondary;
            Transition bundleTransition = componentBundle.tertiary;
            EnterTransitionData enterTransitionData = componentBundle.quaternary;
            EnterSpec enterSpec = enterTransitionData.primary;
            ExitTransitionData exitTransitionData = componentBundle.quinary;
            Tag tag3 = componentBundle.senary;
            TransitionLambda firstState = tag != null
                    ? tag.animate(new EnterExitLambda(enterTransitionData, exitTransitionData, 0),
                    new EnterExitLambda(enterTransitionData, exitTransitionData, 1)) : null;
            TransitionLambda secondState = tag2 != null
                    ? tag2.animate(new EnterExitLambda(enterTransitionData, exitTransitionData, 2),
                    new EnterExitLambda(enterTransitionData, exitTransitionData, 3)) : null;
            TransitionSizeValue transitionSizeValue;
            // Scale lookup mirrors findInitialSpec. In PreEnter the enter scale is tried first, in
            // other states the exit scale, and the value is null when neither has one.
            if (bundleTransition.getCurrentState() == EnterExitState.PreEnter) {
                ScaleParams enterScale = enterSpec.quaternary;
                if (enterScale != null) {
                    transitionSizeValue = new TransitionSizeValue(enterScale.secondary);
                } else {
                    ScaleParams exitScale = exitTransitionData.primary.quaternary;
                    if (exitScale != null) {
                        transitionSizeValue = new TransitionSizeValue(exitScale.secondary);
                    } else {
                        transitionSizeValue = null;
                    }
                }
            } else {
                ScaleParams exitScale = exitTransitionData.primary.quaternary;
                if (exitScale != null) {
                    transitionSizeValue = new TransitionSizeValue(exitScale.secondary);
                } else {
                    ScaleParams enterScale = enterSpec.quaternary;
                    if (enterScale != null) {
                        transitionSizeValue = new TransitionSizeValue(enterScale.secondary);
                    } else {
                        transitionSizeValue = null;
                    }
                }
            }
            TransitionLambda layerState = tag3 != null
                    ? tag3.animate(TransitionKeys.ElevationKey,
                    new LayerBlock(transitionSizeValue, enterTransitionData, exitTransitionData, 3)) : null;
            // Bundles the three optional animation states, so placement can apply them to the
            // layer.
            LayerBlock layerBlock = new LayerBlock(firstState, secondState, layerState, 2);
            Placeable placeable2 = measurable.measure(constraint);
            long measuredSize2 = (long) placeable2.width << 32 | placeable2.height & 0xffffffffL;
            long targetSize;
            // Prefers the size recorded by look-ahead. Without one, the animation target is this
            // pass's measured size.
            if (!PackedSize.areEqual(this.lastSize, -9223372034707292160L)) {
                targetSize = this.lastSize;
            } else {
                targetSize = measuredSize2;
            }
            Tag sizeAnimation = this.sizeAnimation;
            TransitionLambda sizeState;
            if (sizeAnimation != null) {
                TargetValueLambda sizeTarget = new TargetValueLambda(this, targetSize, 0);
                sizeState = sizeAnimation.animate(this.sizeProvider, sizeTarget);
            } else {
                sizeState = null;
            }
            // Layout size is the animated size, or the measured size when no size animation
            // exists, clamped to the incoming constraints.
            long layoutSize = ConstraintHelpers.constrain(constraint,
                    sizeState != null ? ((PackedSize) sizeState.getValue()).value : measuredSize2);
            Tag offsetAnimation = this.offsetAnimation;
            long noOffset = 0L;
            // The offset animation uses the default offset spec. A missing animation contributes
            // zero offset.
            long offsetValue = offsetAnimation != null
                    ? ((OffsetWrapper) offsetAnimation.animate(OffsetSpecs.DEFAULT,
                    new TargetValueLambda(this, targetSize, 1)).getValue()).value : 0L;
            Tag slideAnimation = this.slideAnimation;
            long slideValue;
            if (slideAnimation != null) {
                TargetValueLambda slideTarget = new TargetValueLambda(this, targetSize, 2);
                slideValue = ((OffsetWrapper) slideAnimation.animate(this.offsetProvider, slideTarget).getValue()).value;
            } else {
                slideValue = 0L;
            }
            LongCombiner combiner = this.combiner;
            // Alignment offset comes from placing a target-sized box within the layout size,
            // always left-to-right, plus the slide offset. With no combiner only the slide
            // applies.
            long alignedOffset = OffsetWrapper.plus(combiner != null
                    ? combiner.combine(targetSize, layoutSize, LayoutDirection.Ltr) : noOffset,
                    slideValue);
            return receiver.layout((int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL),
                    noAlignmentLines, new PlaceWithLayerAction(placeable2, alignedOffset, offsetValue, layerBlock));
        }
        // Disabled: the child is measured and placed at its own size, with no animation.
        Placeable placeable3 = measurable.measure(constraint);
        return receiver.layout(placeable3.width, placeable3.height, noAlignmentLines, new PlaceAction(placeable3, 4));
    }
}
