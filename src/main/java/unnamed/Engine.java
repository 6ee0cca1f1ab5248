package unnamed;

public final class Engine {
}
