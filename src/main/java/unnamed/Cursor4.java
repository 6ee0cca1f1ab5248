package unnamed;

public final class Cursor4 {
}
