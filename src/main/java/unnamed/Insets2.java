package unnamed;

/**
 * Base of small function objects that carry their arity; also the padding helpers (padding on
 * all sides, PaddingValues from a default mask).
 */
public class Insets2 {
    public final int arity;

    public Insets2(int arity) {
        this.arity = arity;
    }

    /** A short description of the object (its text form unless a subclass says otherwise). */
    public String describe() {
        return toString();
    }

    public int getArity() {
        return this.arity;
    }

    /** Modifier.padding(all). */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    /** PaddingValues(horizontal, vertical) where bit 1 of mask leaves horizontal 0 and bit 2 leaves vertical 0. */
    public static PaddingBox createPadding(int mask, float value) {
        float horizontal = (mask & 1) != 0 ? 0.0F : value;
        float vertical = (mask & 2) != 0 ? 0.0F : value;
        return new PaddingBox(horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(all). */
    public static Modifier withInset(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier insetsOffset(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal 0, bit 2 vertical 0. */
    public static Modifier insets(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave a side 0. */
    public static Modifier sideInsetsOf(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }
    /** padding(horizontal, vertical); bit 0 of mask leaves horizontal at 0, bit 1 vertical. */
    public static Modifier pad(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
