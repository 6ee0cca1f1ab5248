package unnamed;

public final class LongBox {
}
