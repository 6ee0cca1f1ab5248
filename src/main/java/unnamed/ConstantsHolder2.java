package unnamed;

public final class ConstantsHolder2 {
}
