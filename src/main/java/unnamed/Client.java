package unnamed;

public final class Client {
}
