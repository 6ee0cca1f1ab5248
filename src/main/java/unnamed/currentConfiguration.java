package unnamed;

/** The theme flags a Clock carries (SettingsScreenFactory registers the palette-style page for both). */
public enum currentConfiguration {
    FIRST,
    SECOND
}
