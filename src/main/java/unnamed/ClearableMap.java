/*
 * Holds a ScatterMap and empties it in clear(), which first scans the map's metadata one long at a
 * time, eight one-byte slot entries per long, to reach the value of each full slot before calling
 * the map's own clear.
 */
package unnamed;

public final class ClearableMap implements Clearable {

  public final ScatterMap<Object, Object> map = new ScatterMap<>();

  public boolean isEnabled = true;
  public boolean isLocked;
  public boolean hasPending;

  public final void clear() {
    ScatterMap<Object, Object> map = this.map;
    Object[] values = map.values;
    long[] metadata = map.metadata;
    // With fewer than two metadata longs, lastIndex is negative and the scan is skipped straight
    // to map.clear().
    int lastIndex = metadata.length - 2;
    if (lastIndex >= 0) {
      int i = 0;
      while (true) {
        long slots = metadata[i];
        // Skips groups in which no slot is full
        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
          // Before the last group i - lastIndex is negative, so the shift yields 0 and count is 8;
          // at i == lastIndex it yields 1, so the last group scans only 7 slots.
          int count = 8 - (~(i - lastIndex) >>> 31);
          for (int j = 0; j < count; j++) {
            // A full slot has its high bit clear
            if ((0xffL & slots) < 128L) {
              // Group i, slot j maps to value index i * 8 + j, e.g. i=1, j=2 gives 10.
              Object value = values[(i << 3) + j];
              if (value instanceof SizedArray) {
                SizedArray array = (SizedArray) value;
                Object[] content = array.content;
                int size = array.size;
                for (int k = 0; k < size; k++) {
                  Object element = content[k];
                }
              }
            }
            // Moves the next slot's metadata byte into the low 8 bits checked above.
            slots >>= 8;
          }
          // Only the last group has a count below 8, so this ends the scan after it.
          if (count != 8) {
            break;
          }
        }
        if (i == lastIndex) {
          break;
        }
        i++;
      }
    }
    map.clear();
  }
}
