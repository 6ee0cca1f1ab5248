package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets (in pixels) of the navigation bars, the input method and all system bars.
 * update() takes them from the insets the window applies to a view; until then they are zero.
 */
public final class SystemInsets {
    private static volatile SystemInsets current = new SystemInsets(Side.ZERO, Side.ZERO, Side.ZERO);

    public final Side navigationBars;
    public final Side ime;
    public final Side systemBars;

    public SystemInsets(Side navigationBars, Side ime, Side systemBars) {
        this.navigationBars = navigationBars;
        this.ime = ime;
        this.systemBars = systemBars;
    }

    /** The insets of the window the composition draws in. */
    public static SystemInsets current(Composer composer) {
        return current;
    }

    /** Records the insets the window applied to view. */
    public static SystemInsets update(View view, WindowInsets insets) {
        SystemInsets updated = new SystemInsets(
                Side.of(insets.getInsets(WindowInsets.Type.navigationBars())),
                Side.of(insets.getInsets(WindowInsets.Type.ime())),
                Side.of(insets.getInsets(WindowInsets.Type.systemBars())));
        current = updated;
        InsetsRegistry.registry.put(view, updated);
        return updated;
    }

    /** Insets of one kind on each side, in pixels. */
    public static final class Side {
        public static final Side ZERO = new Side(0, 0, 0, 0);

        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Side(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public static Side of(android.graphics.Insets insets) {
            return new Side(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
