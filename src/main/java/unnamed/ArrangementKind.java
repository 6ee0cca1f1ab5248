package unnamed;

public final class ArrangementKind {
}
