package unnamed;

/** Card menu pieces. */
public final class MenuComposables {
    private MenuComposables() {
    }

    /** A menu card: content in a row that runs onClick when tapped. */
    public static void drawCard(Action4 content, Action onClick, Modifier modifier, boolean selected, Object leading,
            Object trailing, Composer composer, int changed) {
        ItemRenderer.render(null, onClick, modifier == null ? Modifier.EMPTY : modifier, content, composer, changed);
    }
}
