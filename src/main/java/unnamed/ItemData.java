package unnamed;

import java.util.List;

/**
 * One icon preset: its key (name), title, kind, colour, appearance spec and style, and the optional
 * catalog data: type, downloads, description, tags, drawable resource, tags for grouping, alt text
 * and a fixed label. The last argument marks the optional slots left at their defaults (bit i for
 * argument i); a defaulted slot stays null.
 */
public final class ItemData {
    public final String name;
    public final String title;
    public final DefaultStyles2 kind;
    public final int color;
    public final Object spec;
    public final Object style;
    public final Integer type;
    public final Long downloads;
    public final String description;
    public final List labelSource;
    public final Integer resId;
    public final String commonTag;
    public final String organizedTag;
    public final String altText;
    public final String labelOverride;
    public final boolean hasDynamicLabel;
    /** The key PageActionLambda compares with the selected asset. */
    public final String isEmpty;
    /** The floating-icon settings page's names for the same preset data. */
    public final String id;
    public final DefaultStyles2 glyph;
    public final PresetSource source;
    public final int groupCode;
    public final Long numericId;
    public final List keywords;
    public final String resourceName;
    public final String note;
    public final String contentDescription;

    public ItemData(String name, String title, DefaultStyles2 kind, int color, Object spec, Object style,
            Integer type, Long downloads, String description, List labelSource, Integer resId, String commonTag,
            String organizedTag, String altText, String labelOverride, int defaults) {
        this.name = name;
        this.title = title;
        this.kind = kind;
        this.color = color;
        this.spec = (defaults & (1 << 4)) != 0 ? null : spec;
        this.style = (defaults & (1 << 5)) != 0 ? null : style;
        this.type = (defaults & (1 << 6)) != 0 ? null : type;
        this.downloads = (defaults & (1 << 7)) != 0 ? null : downloads;
        this.description = (defaults & (1 << 8)) != 0 ? null : description;
        this.labelSource = (defaults & (1 << 9)) != 0 ? null : labelSource;
        this.resId = resId;
        this.commonTag = (defaults & (1 << 11)) != 0 ? null : commonTag;
        this.organizedTag = (defaults & (1 << 12)) != 0 ? null : organizedTag;
        this.altText = (defaults & (1 << 13)) != 0 ? null : altText;
        this.labelOverride = (defaults & (1 << 14)) != 0 ? null : labelOverride;
        this.hasDynamicLabel = this.labelSource != null && !this.labelSource.isEmpty();
        this.isEmpty = name;
        this.id = name;
        this.glyph = kind;
        // An entry styled as a composed (image) icon is one of the APK's drawable images; the others are drawn glyphs.
        this.source = this.spec instanceof StyleSpec && ((StyleSpec) this.spec).source == Themes.compositionSpec
                ? PresetSource.LOCAL_IMAGE : PresetSource.BUILT_IN;
        this.groupCode = this.type == null ? 0 : this.type;
        this.numericId = this.downloads;
        this.keywords = this.labelSource == null ? java.util.Collections.emptyList() : this.labelSource;
        this.resourceName = this.commonTag;
        this.note = this.organizedTag;
        this.contentDescription = this.altText != null ? this.altText : title;
    }

    public final String getKey() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
