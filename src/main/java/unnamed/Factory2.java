package unnamed;

/** ResourceRecord's companion: its serializer. */
public final class Factory2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SettingsSerializer3.INSTANCE;
    }
}
