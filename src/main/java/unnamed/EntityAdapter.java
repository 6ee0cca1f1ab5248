package unnamed;

/**
 * Writes one entity row: prepares the statement from createQuery, binds the entity's columns and
 * steps it once.
 */
public abstract class EntityAdapter {
    public abstract String createQuery();

    public abstract void bind(RowCursor statement, Object entity);

    public final void execute(Connector connector, Object entity) {
        RowCursor statement = connector.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.moveNext();
        } finally {
            statement.close();
        }
    }

    /** Same as execute, under the name the DAO lambdas use. */
    public final void connect(Connector connector, Object entity) {
        execute(connector, entity);
    }

    /** Same as execute, under the name the DAO lambdas of DispatchContinuation2 use. */
    public final void accept(Connector connector, Object entity) {
        execute(connector, entity);
    }
}
