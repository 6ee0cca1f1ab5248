package unnamed;

public final class SizeValue {
}
