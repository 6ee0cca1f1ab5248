/*
 * Writes each AlarmParams as one Preference row with an insert-or-replace statement, so a row that
 * clashes with an existing key takes its place.
 */
package unnamed;

/**
 * Stores AlarmParams rows; delegate inserts or replaces one.
 */
public final class AlarmDao {
    public final Object database;
    public final EntityAdapter delegate = new EntityAdapter() {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }

        @Override
        public void bind(RowCursor statement, Object entity) {
            AlarmParams params = (AlarmParams) entity;
            statement.bindString(1, params.key);
            // A null value is stored as SQL NULL, because bindLong needs an unboxed long.
            if (params.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, params.value);
            }
        }
    };

    public AlarmDao(Object database) {
        this.database = database;
    }
}
