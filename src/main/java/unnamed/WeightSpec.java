package unnamed;

public final class WeightSpec {
}
