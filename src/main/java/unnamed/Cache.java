package unnamed;

public final class Cache {
}
