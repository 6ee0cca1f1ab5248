package unnamed;

/**
 * A voice preset: the title shown in the preset grid, the info string that is stored in settings and
 * sent with a voice request (empty = none), and the kind written into the request header.
 * Only the neutral preset is known; its info is empty, so requests carry no preset parameter.
 */
public enum Preset {
    NONE("", "", "");

    /** The lookup by stored info string. */
    public static final Same bridge = new Same();
    public static final EntryList kinds = new EntryList(values());

    public final String title;
    public final String info;
    public final String kind;

    Preset(String title, String info, String kind) {
        this.title = title;
        this.info = info;
        this.kind = kind;
    }
}
