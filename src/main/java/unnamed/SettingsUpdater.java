package unnamed;

/** A switch of the settings cards: hands the new checked value on to onChange. */
public final class SettingsUpdater implements Transform {
    public final int kind;
    public final Transform onChange;
    public final DisplaySettings settings;

    public SettingsUpdater(int kind, Transform onChange, DisplaySettings settings) {
        this.kind = kind;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object checked) {
        this.onChange.invoke(checked);
        return kotlin.Unit.INSTANCE;
    }
}
