package unnamed;

/**
 * The colours of one theme as a picker card shows them (ARGB << 32 colour values): the accent (id),
 * the card background (labelKey), the outline (title), the text (subtitle), two more swatches
 * (startTime, endTime) and the secondary text (isEnabled); isHighlighted marks the theme in use.
 */
public final class EntryDetails {
    public final long id;
    public final long labelKey;
    public final long title;
    public final long subtitle;
    public final long startTime;
    public final long endTime;
    public final long isEnabled;
    public final boolean isHighlighted;

    public EntryDetails(long id, long labelKey, long title, long subtitle, long startTime, long endTime, long isEnabled,
            boolean isHighlighted) {
        this.id = id;
        this.labelKey = labelKey;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
    }
}
