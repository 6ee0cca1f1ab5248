package unnamed;

/**
 * The colour themes a user can pick; title is the shown name, subtitle the key of its palette
 * (EntryDetailsFactory.detailsOf). The code names no theme constant, so none is listed here.
 */
public enum PageEntry {
    ;

    public final String title;
    public final String subtitle;

    PageEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
