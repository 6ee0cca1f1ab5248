package unnamed;

public final class Sizer {
}
