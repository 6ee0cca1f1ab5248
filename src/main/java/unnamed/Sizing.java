package unnamed;

public final class Sizing {
}
