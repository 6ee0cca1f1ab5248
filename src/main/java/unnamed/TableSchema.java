package unnamed;

public final class TableSchema {
}
