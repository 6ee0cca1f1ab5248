package unnamed;

public final class OpenHelper {
}
