package unnamed;

public final class ColumnInfo {
}
