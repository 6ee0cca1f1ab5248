package unnamed;

public final class Density {
}
