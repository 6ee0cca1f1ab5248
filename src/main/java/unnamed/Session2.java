package unnamed;

public final class Session2 {
}
