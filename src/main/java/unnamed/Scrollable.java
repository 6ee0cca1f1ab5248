/*
 * Receives pre-scroll notifications; the default fling value is zero.
 */
package unnamed;

public interface Scrollable {
    void onPreScroll(Cursor4 available, int source, int[] consumed, LayoutDirection direction, int[] result);
    default float getDefaultFling() {
        return 0F;
    }
}
