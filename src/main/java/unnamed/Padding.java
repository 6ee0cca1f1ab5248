package unnamed;

public final class Padding {
}
