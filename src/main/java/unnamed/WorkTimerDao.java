/*
 * Holds an adapter that turns a SystemIdDao into one SystemIdInfo row. INSERT OR REPLACE swaps out
 * any row that clashes with a table constraint.
 */
package unnamed;

/**
 * Stores SystemIdDao rows; delegate inserts or replaces one.
 */
public final class WorkTimerDao {
    public final Object database;
    public final EntityAdapter delegate = new EntityAdapter() {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
        }

        @Override
        public void bind(RowCursor statement, Object entity) {
            // Bind indexes start at 1 and follow the query's column order: spec id, generation,
            // system id.
            SystemIdDao info = (SystemIdDao) entity;
            statement.bindString(1, info.workSpecId);
            statement.bindLong(2, info.generation);
            statement.bindLong(3, info.systemId);
        }
    };

    public WorkTimerDao(Object database) {
        this.database = database;
    }
}
