/*
 * Holds an adapter that writes a StringPair2 as one WorkName row, with first as the name and
 * second as the work spec id.
 */
package unnamed;

/**
 * Stores (name, work spec id) pairs; delegate inserts one StringPair2 row.
 */
public final class WorkerDao {
    public final Object database;
    public final EntityAdapter delegate = new EntityAdapter() {
        @Override
        public String createQuery() {
            // INSERT OR IGNORE skips a row that breaks a table constraint instead of failing.
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }

        @Override
        public void bind(RowCursor statement, Object entity) {
            StringPair2 pair = (StringPair2) entity;
            statement.bindString(1, pair.first);
            statement.bindString(2, pair.second);
        }
    };

    public WorkerDao(Object database) {
        this.database = database;
    }
}
