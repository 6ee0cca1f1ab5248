package unnamed;

public final class QuadValues {
}
