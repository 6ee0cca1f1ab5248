/*
 * Runs a query that yields a Long: it sends a DispatchAction carrying the key to
 * BuiltinSerializers.execute against the stored database and casts the result.
 */
package unnamed;

public final class LongQueryRunner {

    public final LruCache cache;
    public final Database database;

    public LongQueryRunner(Database database) {
        this.database = database;
        this.cache = new LruCache(1);
    }

    public final Long queryLong(String key) {

        // The result is cast straight to Long, so a result of any other type throws
        // ClassCastException.
        return (Long)BuiltinSerializers.execute(database,
                true,
                false,

                new DispatchAction(
                        9,
                        key));
    }
}
