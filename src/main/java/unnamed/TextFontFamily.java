package unnamed;

/** A font family a span names (null: the default family). */
public final class TextFontFamily {
    public final String name;

    public TextFontFamily(String name) {
        this.name = name;
    }
}
