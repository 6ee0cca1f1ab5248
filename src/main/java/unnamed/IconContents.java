/*
 * Five shared icon-button contents. Each is an Action4 under its own fixed key, and its draw
 * lambda looks up the matching Icons vector by name and draws it untinted, with the name as its
 * description.
 */
package unnamed;

/** The icons of the entry panel's section buttons (open, move up, move down, more, remove), as icon-button content. */
public final class IconContents {
    public static final Action4 openIcon = icon(-1349214131, "open");
    public static final Action4 upIcon = icon(-1349214132, "up");
    public static final Action4 downIcon = icon(-1349214133, "down");
    public static final Action4 extraIcon = icon(-1349214134, "more");
    public static final Action4 removeIcon = icon(-1349214135, "remove");

    private IconContents() {
    }

    static Action4 icon(int key, String name) {
        return new Action4(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Drawing.drawIcon(iconOf(name), name, null, ColorConstants.UNSPECIFIED, (Composer) composer, 0, 8);
            return kotlin.Unit.INSTANCE;
        });
    }

    static ListStyle iconOf(String name) {
        // The lookup runs on every draw, but Icons caches each vector, so only the first lookup
        // builds it. "remove" and any unknown name both fall through to the bin icon.
        switch (name) {
            case "open":
                return Icons.arrowForward();
            case "up":
                return Icons.arrowUp();
            case "down":
                return Icons.arrowDown();
            case "more":
                return Icons.more();
            default:
                return Icons.delete();
        }
    }
}
