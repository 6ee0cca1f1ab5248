package unnamed;

/** An input session and the box holding its current layout info. */
public final class LayoutSession {
    public final ValueBox layoutInfo = new ValueBox();

    public final ValueBox getLayoutInfo() {
        return layoutInfo;
    }
}
