/*
 * Resolves a key by position: its root classifier must be a TypeParameter whose index falls within
 * keys, and the result is values at that index.
 */
package unnamed;

import java.util.Objects;

public final class IndexedLookup extends LookupBase {
    public final TypeParameter[] keys;
    public final TypeArgument[] values;
    public final boolean ordered;

    public IndexedLookup(TypeParameter[] keys, TypeArgument[] values, boolean ordered) {
        super();
        Objects.requireNonNull(keys);
        Objects.requireNonNull(values);
        this.keys = keys;
        this.values = values;
        this.ordered = ordered;
    }

   @Override
   public final TypeArgument getValue(ProviderValue key){
      Classifier node = key.getSource().getRoot();
      var indexedKey = node instanceof TypeParameter ? (TypeParameter)node : null;

      if(indexedKey != null){
         int index = indexedKey.getIndex();
         // Also matching the type key stops a parameter that only shares the position from
         // resolving here; a mismatch or non-parameter root yields null.
         if(index < keys.length && ObjectUtils.equal(keys[index].getTypeKey(), indexedKey.getTypeKey())){
            return this.values[index];
         }
      }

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
