package unnamed;

import android.graphics.Typeface;

/** A font family: the typeface text is drawn with. */
public final class TextFont {
    public final Typeface typeface;

    public TextFont(Typeface typeface) {
        this.typeface = typeface;
    }
}
