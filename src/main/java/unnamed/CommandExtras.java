package unnamed;

import android.content.Context;

/**
 * Keeps the text style that goes with the next panel command: the latest style in this process
 * and its revision for the other components.
 */
public final class CommandExtras {
    public static volatile TextStyle2 textStyle;

    private CommandExtras() {
    }

    public static void attachTextStyle(Context context, TextStyle2 style) {
        textStyle = style;
        RecordSettings.prefs(context).edit().putLong("styleRevision", style.letterSpacing).putLong("styleChangedAt", style.delay).commit();
    }
}
