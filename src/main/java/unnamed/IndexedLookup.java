package unnamed;

import java.util.Objects;

public final class IndexedLookup extends LookupBase {
    public final Key[] keys;
    public final Entry[] values;
    public final boolean ordered;

    public IndexedLookup(Key[] keys, Entry[] values, boolean ordered) {
        super();
        Objects.requireNonNull(keys);
        Objects.requireNonNull(values);
        this.keys = keys;
        this.values = values;
        this.ordered = ordered;
    }

   @Override
   public final Entry getValue(ProviderValue key){
      Node node = key.getSource().getNode();
      var indexedKey = node instanceof Key ? (Key)node : null;

      if(indexedKey != null){
         int index = indexedKey.getIndex();
         // The key's index picks the slot directly, and values must be at least as long as keys
         // for that slot.
         if(index < keys.length && ObjectUtils.equal(keys[index].getType(), indexedKey.getType())){
            return this.values[index];
         }
      }

      // Non-Key nodes, indexes past the end and type mismatches all return null.
      return null;
   }

  @Override
  public final boolean isDefault(){
     return ordered;
  }

  @Override
  public final boolean isEmpty(){
     return values.length == 0;
  }
}
