package unnamed;

/** What the settings screen shows: the stored settings, whether it is busy, and a message. */
public final class SettingsUiState {
    public final Settings settings;
    public final boolean busy;
    public final String message;

    public SettingsUiState(Settings settings, boolean busy, String message) {
        this.settings = settings;
        this.busy = busy;
        this.message = message;
    }

    /** Copy with busy and message replaced; the settings are kept. */
    public static SettingsUiState copy(SettingsUiState state, boolean busy, String message, int mask) {
        return new SettingsUiState(state == null ? null : state.settings, busy, message);
    }
}
