package unnamed;

public final class EmptyValue {
}
