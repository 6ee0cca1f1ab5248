package unnamed;

/** Hidden SQLiteDatabase members, looked up once by reflection. */
public final class SQLiteReflection {
    /** The conflict clauses, indexed by SQLiteDatabase's CONFLICT_* constants. */
    public static final String[] candidateNames = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    /** SQLiteDatabase.getThreadSession, or null where it cannot be reached. */
    public static final LazyValue getHandleMethod = LazyFactory.createByKind(LazyMode.NONE, new ValueProvider(13));
    /** SQLiteSession.beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal), or null. */
    public static final LazyValue beginTransactionMethod = LazyFactory.createByKind(LazyMode.NONE, new ValueProvider(14));
}
