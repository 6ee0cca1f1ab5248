/*
 * Applies one of three writes keyed by a work spec id and a timestamp, chosen by the operation
 * fixed at construction: 0 puts the timestamp into a SharedPreferences.Editor, 1 sets
 * schedule_requested_at in the workspec table and returns the changed row count, and any other
 * value sets last_enqueue_time and returns Unit. The argument to apply must be an editor for 0 and
 * a Connector otherwise, or the cast fails.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

public final class WorkSpecUpdater implements Transform
{
    public final int operation;

    public final long timestamp;

    public final String workSpecId;

    public WorkSpecUpdater(int i, String s, long l)
    {
        operation = i;
        timestamp = l;
        workSpecId = s;
    }

    /**
     * This form always selects operation 0, the preferences write.
     */
    public WorkSpecUpdater(long l, String s)
    {
        operation = 0;
        workSpecId = s;
        timestamp = l;
    }

    @Override
    public final Object apply(Object obj)
    {
        try
        {
            switch (operation)
            {
                case 0:
                {
                    // Stores the timestamp in the preferences under the given key
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                    // Returns the editor; the value is only staged until the caller commits or
                    // applies it.
                    return editor.putLong(workSpecId, timestamp);
                }
                case 1:
                {
                    Connector connector = (Connector) obj;
                    RowCursor statement = connector.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try
                    {
                        statement.bindLong(1, timestamp);
                        statement.bindString(2, workSpecId);
                        statement.step();
                        // Read right after step so the count belongs to this UPDATE.
                        changedRows = SqlUtils.getChangedRowCount(connector);
                    }
                    finally
                    {
                        // Closes the statement even when binding or stepping throws.
                        statement.close();
                    }
                    return changedRows;
                }
                default:
                {
                    Connector connector = (Connector) obj;
                    RowCursor statement = connector.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try
                    {
                        statement.bindLong(1, timestamp);
                        statement.bindString(2, workSpecId);
                        statement.step();
                    }
                    finally
                    {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // without a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
