package unnamed;

import android.content.Context;

/**
 * The option the main screen stores (MainActionHandler kind 0 writes it): read back here from the
 * same preferences file and key, by the same hidden-string calls.
 */
public final class OptionEntries {
    public static final OptionEntries INSTANCE = new OptionEntries();

    private OptionEntries() {
    }

    /** The stored option, or null when none was chosen yet. */
    public static OptionEntry selected(Context context) {
        String kind = context.getSharedPreferences(ComposeHelpers.decodeString(-3335479562490577646L), 0)
                .getString(ComposeHelpers.decodeString(-3335479648389923566L), null);
        return kind == null ? null : new OptionEntry(kind);
    }
}
