package unnamed;

/**
 * Tag settings: the selectable options and the selected tag, with a title and summary.
 */
public final class Settings {
    public final java.util.List options;
    public final String title;
    public final String tag;
    public final String summary;

    public Settings(java.util.List options, String title, String tag, String summary) {
        this.options = options == null ? java.util.Collections.emptyList() : options;
        this.title = title;
        this.tag = tag;
        this.summary = summary;
    }

    /**
     * Copy with the tag replaced unless bit 4 of mask is set; the other fields are kept.
     */
    public static Settings copy(Settings settings, String tag, Object unused1, Object unused2, Object unused3, int mask) {
        return new Settings(settings.options, settings.title, (mask & 4) != 0 ? settings.tag : tag, settings.summary);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings o = (Settings) other;
        return this.options.equals(o.options) && java.util.Objects.equals(this.title, o.title)
                && java.util.Objects.equals(this.tag, o.tag) && java.util.Objects.equals(this.summary, o.summary);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.options, this.title, this.tag, this.summary);
    }
}
