package unnamed;

/** Whether placeholders are shown (SettingsProvider variant 23's flag); off unless set. */
public final class PlaceholderHolder {
    public static Boolean isVisible = Boolean.FALSE;

    private PlaceholderHolder() {
    }
}
