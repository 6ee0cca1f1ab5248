package unnamed;

import android.graphics.Typeface;

/** Font families: the primary one is the fixed-width font the report texts use. */
public final class TextFonts {
    public static final TextFont PRIMARY = new TextFont(Typeface.MONOSPACE);
    public static final TextFont DEFAULT = new TextFont(Typeface.DEFAULT);

    private TextFonts() {
    }
}
