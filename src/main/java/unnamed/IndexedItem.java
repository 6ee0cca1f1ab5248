/*
 * Holds an immutable integer index on an ItemBase subtype, readable through getIndex.
 */
package unnamed;

public final class IndexedItem extends ItemBase {
  public final int index;

  public IndexedItem(int index) {
    this.index = index;
  }

  public final int getIndex() {
    return index;
  }
}
