package unnamed;

public final class DisplaySettings {
}
