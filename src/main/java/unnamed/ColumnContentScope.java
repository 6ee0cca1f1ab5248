package unnamed;

public final class ColumnContentScope {
}
