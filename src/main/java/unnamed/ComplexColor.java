package unnamed;

public final class ComplexColor {
}
