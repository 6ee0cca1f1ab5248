/*
 * Accumulates insets in a platform WindowInsets.Builder, which starts empty or from existing
 * insets, through five callbacks that each forward one Insets value to PlatformInsetsHelper.
 * getProvider calls dispatchNavigation first, then builds and wraps the platform insets and copies
 * the inherited node, focusable and bounds data onto the result's impl.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsBuilderImpl29 extends DirectionalNavigator {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl29() {
        builder = PlatformInsetsHelper.newBuilder();
    }

    public WindowInsetsBuilderImpl29(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets insetsObj = insets.toWindowInsets();
        // When the given insets have no platform form, the builder starts empty instead of
        // failing.
        builder = insetsObj != null
                ? PlatformInsetsHelper.newBuilderFrom(insetsObj)
                : PlatformInsetsHelper.newBuilder();
    }

    @Override
    public WindowInsetsCompat getProvider() {
        dispatchNavigation();
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(builder.build(), null);
        InsetsMetadata metadata = insetsCompat.impl;
        metadata.setNodesByDirection(nodesByDirection);
        // Unlike the three collections, the source is set to null rather than copied.
        metadata.setSource(null);
        metadata.setFocusableRects(focusableRects);
        metadata.setBoundsRects(boundsRects);
        return insetsCompat;
    }

    @Override
    public void onFocusFound(Insets focusNode) {
        PlatformInsetsHelper.setFocusFoundInsets(builder, focusNode);
    }

    @Override
    public void onTertiaryNode(Insets tertiaryNode) {
        PlatformInsetsHelper.setTertiaryNodeInsets(builder, tertiaryNode);
    }

    @Override
    public void onFocusMoved(Insets movedToNode) {
        PlatformInsetsHelper.setFocusMovedInsets(builder, movedToNode);
    }

    @Override
    public void onBackwardNode(Insets moveBackward) {
        PlatformInsetsHelper.setBackwardNodeInsets(builder, moveBackward);
    }

    @Override
    public void onForwardNode(Insets moveForward) {
        PlatformInsetsHelper.setForwardNodeInsets(builder, moveForward);
    }
}
