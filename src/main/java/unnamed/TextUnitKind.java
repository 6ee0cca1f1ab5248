package unnamed;

public final class TextUnitKind {
}
