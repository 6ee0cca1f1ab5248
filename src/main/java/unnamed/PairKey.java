package unnamed;

public final class PairKey {
}
