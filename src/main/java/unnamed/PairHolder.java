package unnamed;

public final class PairHolder {
}
