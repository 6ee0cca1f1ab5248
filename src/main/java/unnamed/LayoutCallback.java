package unnamed;

/** Told the laid-out paragraphs and the layout info of the session they belong to. */
public interface LayoutCallback {
    void onLayout(Object paragraphs, Object layoutInfo);
}
