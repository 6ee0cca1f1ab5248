/*
 * Callback interface in which only onClose must be implemented; the other methods default to doing
 * nothing or returning zero.
 */
package unnamed;

public interface Observer {
    public default void onEvent(int index, long value) {
    }

    public default void onSnapshot(Snapshot snapshot) {
    }

    public default int getCount() {
        return 0;
    }

    public void onClose();

    public default long getValue(int index) {
        return 0L;
    }
}
