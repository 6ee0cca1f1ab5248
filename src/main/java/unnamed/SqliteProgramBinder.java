/*
 * Adapts an Android SQLiteProgram to StatementBinder by forwarding each bind and close call;
 * indexes pass through unchanged, and SQLite parameter indexes start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {

  public final SQLiteProgram program;

  public SqliteProgramBinder(SQLiteProgram program) {
    // A null program fails here at construction rather than at the first bind.
    program.getClass();
    this.program = program;
  }

  @Override
  public final void close() {
    this.program.close();
  }

  @Override
  public final void bindLong(int index, long value) {
    this.program.bindLong(index, value);
  }

  @Override
  public final void bindBlob(int index, byte[] value) {
    this.program.bindBlob(index, value);
  }

  @Override
  public final void bindNull(int index) {
    this.program.bindNull(index);
  }

  @Override
  public final void bindDouble(double value, int index) {
    // The interface gives the value first; the arguments are put back into SQLiteProgram's
    // index-then-value order.
    this.program.bindDouble(index, value);
  }

  @Override
  public final void bindString(int index, String value) {
    // Null strings are refused here; bindNull is the way to bind SQL NULL.
    value.getClass();
    this.program.bindString(index, value);
  }
}
