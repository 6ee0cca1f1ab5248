package unnamed;

import android.view.WindowInsets;

/**
 * Builds WindowInsetsCompat on a platform WindowInsets.Builder, copied from the given insets when
 * they convert, otherwise starting empty.
 */
public class WindowInsetsBuilderImpl29 extends DirectionalNavigator {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl29() {
        builder = PlatformInsetsHelper.newBuilder();
    }

    public WindowInsetsBuilderImpl29(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets insetsObj = insets.toWindowInsets();
        // toWindowInsets may give null, and then the builder starts empty instead of copying.
        builder = insetsObj != null
                ? PlatformInsetsHelper.newBuilderFrom(insetsObj)
                : PlatformInsetsHelper.newBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // This runs before builder.build(), because anything it writes into builder afterwards
        // would be missing from the result.
        dispatchNavigation();
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(builder.build(), null);
        // The navigation metadata is set on the built instance, and source is cleared to null.
        InsetsMetadata metadata = insetsCompat.impl;
        metadata.setNodesByDirection(nodesByDirection);
        metadata.setSource(null);
        metadata.setFocusableRects(focusableRects);
        metadata.setBoundsRects(boundsRects);
        return insetsCompat;
    }

    @Override
    public void onFocusFound(InsetsValue focusNode) {
        PlatformInsetsHelper.setFocusFoundInsets(builder, focusNode.toPlatformInsets());
    }

    @Override
    public void onTertiaryNode(InsetsValue tertiaryNode) {
        PlatformInsetsHelper.setTertiaryNodeInsets(builder, tertiaryNode.toPlatformInsets());
    }

    @Override
    public void onFocusMoved(InsetsValue movedToNode) {
        PlatformInsetsHelper.setFocusMovedInsets(builder, movedToNode.toPlatformInsets());
    }

    @Override
    public void onBackwardNode(InsetsValue moveBackward) {
        PlatformInsetsHelper.setBackwardNodeInsets(builder, moveBackward.toPlatformInsets());
    }

    @Override
    public void onForwardNode(InsetsValue moveForward) {
        PlatformInsetsHelper.setForwardNodeInsets(builder, moveForward.toPlatformInsets());
    }
}
