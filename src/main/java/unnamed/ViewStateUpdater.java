/*
 * Implements three callbacks, chosen by kind, that close over four captured objects and one flag.
 * Kind 0 is a predicate telling whether a tapped x coordinate, shifted by padding and a
 * progress-scaled width, still falls inside a bounding width. Kind 1 sets scale, alpha and
 * transform origin on a graphics layer, from fixed values or from states. Any other kind handles a
 * tap on a text field: it first gets focus or shows the keyboard, then places a collapsed cursor
 * or forwards the tap. Each branch casts the captured objects, so the constructor arguments must
 * match the chosen kind.
 */
package unnamed;

import kotlin.Unit;

public final class ViewStateUpdater implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor; argument order is first, second, enabled, third, fourth, then kind, and
     * nothing checks that the objects fit the kind.
     */
    public ViewStateUpdater(Object o, Object o1, boolean z, Object o2, Object o3, int i) {
        kind = i;
        first = o;
        second = o1;
        enabled = z;
        third = o2;
        fourth = o3;
    }

    /**
     * Typed constructor for the layer branch; it fixes kind to 1.
     */
    public ViewStateUpdater(boolean enabled, StateHolder7 first, MutableState second, ComputedState third,
            ComputedState fourth) {
        this.kind = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object transform(Object o) {
        int kind = this.kind;
        float alpha = 0.0F;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        Object fourth = this.fourth;
        Object third = this.third;
        boolean enabled = this.enabled;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LayoutHolder holder = (LayoutHolder) first;
                    OptionSet optionSet = (OptionSet) second;
                    Density density1 = (Density) third;
                    Density density = (Density) fourth;
                    ResultValue x = (ResultValue) o;
                    LayoutInfo layoutInfo = holder.layoutInfo;
                    // With no layout info the predicate answers true; a density1 value of zero
                    // answers false.
                    if (layoutInfo != null) {
                        if (density1.value() != 0.0F) {
                            float progress = layoutInfo.progress();
                            // Example: progress 0.5 with a density1 value of 20 gives an active
                            // width of 10.
                            float activeProgress = density1.value() * progress;
                            float padding = optionSet.enabled(4.0F);
                            // When enabled, the offset is x plus padding plus the active width;
                            // otherwise x plus the bound less padding, the density1 value and the
                            // active width. With x 10, padding 4, density1 20, active width 10 and
                            // bound 100, enabled gives 24, and the other side gives 10 + 66 = 76.
                            float offset;
                            // the x coordinate is packed into the high 32 bits
                            if (enabled) {
                                offset = Float.intBitsToFloat((int) (x.packedValue >> 32)) + (padding + activeProgress);
                            } else {
                                float shift = density.value() - padding - density1.value() - activeProgress;
                                offset = Float.intBitsToFloat((int) (x.packedValue >> 32)) + shift;
                            }
                            // The range is inclusive at both ends; the negated comparisons also
                            // reject a NaN offset.
                            if (!(0.0F <= offset) || !(offset <= density.value())) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                    return z;
                }
            case 1:
                {
                    ReadableState active = ((StateHolder7) first).active;
                    StateSource originState = (MutableState) second;
                    StateSource scaleState = (StateSource) third;
                    StateSource alphaState = (StateSource) fourth;
                    LayerScope scope = (LayerScope) o;
                    float scale = 0.8F;
                    // When enabled, scale is 1 if active and 0.8 otherwise; when not enabled it
                    // follows scaleState. The Y scale below uses the same rule.
                    scope.setScaleX(!enabled ? ((Number) scaleState.getValue()).floatValue()
                            : ((Boolean) active.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!enabled) {
                        scale = ((Number) scaleState.getValue()).floatValue();
                    } else if ((Boolean) active.getValue()) {
                        scale = 1.0F;
                    }
                    scope.setScaleY(scale);
                    // Alpha starts at 0, so an enabled but inactive layer is fully transparent;
                    // when not enabled, alphaState drives it.
                    if (!enabled) {
                        alpha = ((Number) alphaState.getValue()).floatValue();
                    } else if ((Boolean) active.getValue()) {
                        alpha = 1.0F;
                    }
                    scope.setAlpha(alpha);
                    // The origin is applied as the packed value held by originState.
                    scope.setOrigin(((TransformValue) originState.getValue()).packed);
                    return unit;
                }
            default:
                {
                    TextFieldController controller = (TextFieldController) first;
                    FocusTarget focusTarget = (FocusTarget) second;
                    TapHandler tapHandler = (TapHandler) third;
                    OffsetMap offsetMap = (OffsetMap) fourth;
                    ResultValue x = (ResultValue) o;
                    // Without focus the tap requests it; with focus it shows the keyboard, and
                    // only if an input session exists.
                    if (!controller.hasFocus()) {
                        FocusTarget.request(focusTarget);
                    } else {
                        InputSession session = controller.inputSession;
                        if (session != null) {
                            ((SoftKeyboard) session).show();
                        }
                    }
                    // hasFocus is read again after the request, so a request that grants focus at
                    // once lets the same tap go on to place the cursor; a disabled field stops
                    // here.
                    if (controller.hasFocus() && enabled) {
                        // Outside selection mode the tap becomes a cursor; in selection mode it
                        // goes to the tap handler.
                        if (controller.handleMode() != HandleMode.Selection) {
                            LayoutSnapshot layout = controller.layoutSnapshot();
                            if (layout != null) {
                                long position = x.packedValue;
                                ValueHolder valueHolder = controller.valueHolder;
                                ValueListener onValueChange = controller.onValueChange;
                                // The layout offset under the tap is mapped back through offsetMap
                                // to an offset in the original text.
                                int offset = offsetMap.toOriginal(layout.offsetAt(position, true));
                                // collapse the range onto the tapped offset
                                onValueChange.onChanged(EditValue.copyWith((EditValue) valueHolder.current, null,
                                        RangeUtil.of(offset, offset), 5));
                                // Cursor handle mode is set only when the text is not empty.
                                if (controller.state.value.text.length() > 0) {
                                    HandleMode cursor = HandleMode.Cursor;
                                    controller.handleModeState.setValue(cursor);
                                }
                            }
                        } else {
                            tapHandler.handleTap(x);
                        }
                    }
                    return unit;
                }
        }
    }
}
