package unnamed;

public final class SettingsUpdater {
}
