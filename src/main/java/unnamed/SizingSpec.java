package unnamed;

public final class SizingSpec {
}
