package unnamed;

import android.graphics.Typeface;

/** Resolves a family, weight, style and synthesis to a Typeface (the platform's by weight and style). */
public class TypefaceResolver {
    public Resolved resolve(TextFontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return new Resolved(Typeface.create(base, weight.weight, style == 1));
    }
}
