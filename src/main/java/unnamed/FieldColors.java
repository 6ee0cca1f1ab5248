package unnamed;

public final class FieldColors {
}
