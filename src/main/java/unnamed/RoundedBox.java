package unnamed;

public final class RoundedBox {
}
