package unnamed;

/** The token an entry stands for in a text: a chip's name, a record's url (anything else: its text). */
public final class SanitizeMapper implements Transform {
    public static final SanitizeMapper INSTANCE = new SanitizeMapper();

    @Override
    public Object invoke(Object entry) {
        if (entry instanceof ScrollSettings) {
            return ((ScrollSettings) entry).name;
        }
        if (entry instanceof ResourceRecord) {
            return ((ResourceRecord) entry).url;
        }
        return entry == null ? null : entry.toString();
    }
}
