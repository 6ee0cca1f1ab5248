package unnamed;

/** Four styles of a link: normal, focused, hovered and pressed (null where unset). */
public final class QuadValues {
    public final Object style;
    public final Object focusedStyle;
    public final Object hoveredStyle;
    public final Object pressedStyle;

    public QuadValues(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuadValues)) {
            return false;
        }
        QuadValues o = (QuadValues) other;
        return java.util.Objects.equals(o.style, style) && java.util.Objects.equals(o.focusedStyle, focusedStyle)
                && java.util.Objects.equals(o.hoveredStyle, hoveredStyle)
                && java.util.Objects.equals(o.pressedStyle, pressedStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
