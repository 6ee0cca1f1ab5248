package unnamed;

/** The settings screen's model: the stored settings and the state the screen shows. */
public final class SettingsViewModel {
    public final SettingsRepository repository;
    public final UiStateFlow uiState;

    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
        Settings settings = repository.load();
        this.uiState = new UiStateFlow(settings == null ? new SettingsUiState(null, false, null) : SettingsRepository.toUiState(settings));
    }
}
