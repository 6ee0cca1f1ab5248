package unnamed;

/** The bring-into-view requests a scrolling node still has to serve. */
public final class ScrollErrorDialog {
    public final RequestVector vec = new RequestVector();
}
