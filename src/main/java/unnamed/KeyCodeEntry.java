package unnamed;

public final class KeyCodeEntry {
}
