package unnamed;

import android.os.IBinder;

/** A small state of kind: a byte flag, and the check whether a view is ready to be drawn. */
public final class ComplexColor {
    public byte state;
    public final int kind;

    public ComplexColor(byte state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** True when the view is attached, has a window and a size. */
    public final boolean check(boolean attached, IBinder windowToken, int width, int height) {
        return attached && windowToken != null && width > 0 && height > 0;
    }
}
