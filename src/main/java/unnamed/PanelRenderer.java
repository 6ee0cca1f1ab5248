package unnamed;

/** Renders a text-entry panel: its text, change callback, flags, parser, slots, colors and padding. */
public interface PanelRenderer {
    void renderPanel(String text, SuspendFunction2 onValueChange, boolean enabled, boolean singleLine, TextParser parser,
            SuspendAction interactions, SuspendFunction2 label, SuspendFunction2 placeholder, SuspendFunction2 leading,
            SuspendFunction2 trailing, FieldColors colors, Padding padding, Action4 resultCallback, Composer composer,
            int changed);
}
