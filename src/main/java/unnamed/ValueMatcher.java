/*
 * Matches either a single value, through the ValueOps in matcher, or an array, where value is the
 * component class and matcher lists per-element accessors checked position by position. getValue
 * builds a fresh value or array, and getKind reports 3 only when every element accessor does. The
 * hash is cached lazily in a transient field, with zero meaning not yet computed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValueMatcher extends Accessor2 {
    public transient int hash;
    // 0: single value handled by the ValueOps in matcher;
    // otherwise an array with component type value and element accessors in matcher
    public final int kind;
    public final Object value;
    public final Object matcher;

   public ValueMatcher(int kind, Object value, Object matcher){
      this.kind = kind;
      this.value = value;
      this.matcher = matcher;
   }

   @Override
   public final boolean equals(Object object){
     switch(kind){
        case 0 -> {
           if(this == object) return true;
           if(!(object instanceof Accessor2)) return false;
           var other = (Accessor2)object;
           // Only accessors whose kind passes isKindThree can be equal.
           if(!SerialUtils.isKindThree(other.getKind())) return false;
           return ((ValueOps)matcher).matches(value, other.getValue());
        }
        default -> {
           var list = (ArrayList)matcher;
           if(this == object) return true;
           if(!(object instanceof Accessor2)) return false;
           var other = (Accessor2)object;
           if(!SerialUtils.isKindThree(other.getKind())) return false;
           var otherValue = other.getValue();
           // A length mismatch, say 2 accessors against a 3-element array, is rejected before any
           // element's getValue().equals is tried.
           if(!otherValue.getClass().isArray() || list.size() != Array.getLength(otherValue)) return false;
           var iterator = (Iterator<Accessor2>)list.iterator();
           int n;
           for(n = 0; n < Array.getLength(otherValue); ++n){
              Accessor2 accessor = iterator.next();
              if(!SerialUtils.isKindThree(accessor.getKind()) || !accessor.getValue().equals(Array.get(otherValue, n))) return false;
           }

          return true;
       }
     }
   }

   @Override
   public final int hashCode(){
      int n;
      Iterator<Accessor2> iterator;
      switch(kind){
         case 0 -> {
            // Zero doubles as the unset marker, so a real hash of 0 is recomputed on every call.
            if(this.hash == 0){
               var h = ((ValueOps)this.matcher).hashOf(value);
               if(h == 0){
                  h = this.hash;
               } else {
                  this.hash = h;
               }

               return h;
            }

            return this.hash;
         }
         default -> {
            n = this.hash;
            if(n == 0){
               // Folds n*31 plus each element hash from 1; element hashes 5 and 7 give (31+5)*31+7
               // = 1123.
               n = 1;
               iterator = ((ArrayList)this.matcher).iterator();

               while(iterator.hasNext()){
                  Object hash = iterator.next();
                  var accessor = (Accessor2)hash;
                  int scaled = n * 31;
                  n = scaled + accessor.hashCode();
               }
            }

            if(n == 0){
               n = this.hash;
            } else {
               this.hash = n;
            }

            return n;
         }
      }
   }

    @Override
    public final String toString(){
      switch(kind){
         case 0 -> {
            return ((ValueOps)this.matcher).describe(this.value);
         }
         default -> {
            return TypeNames2.JOINER.join((ArrayList<Accessor2>)this.matcher);
         }
      }
   }

   @Override
   public final boolean accepts(Object value){
      switch(kind){
         case 0 -> {
            return ((ValueOps)matcher).matches(this.value, value);
         }
         default -> {
            var list = (ArrayList<Accessor2>)matcher;
            // Unlike equals, this also requires the exact stored component class and defers each
            // element to its accessor's accepts.
            if(value.getClass().isArray() && value.getClass().getComponentType() == (Class)this.value && list.size() == Array.getLength(value)){
               var iterator = list.iterator();

               var n = 0;
               while(n < Array.getLength(value)){
                  Accessor2 accessor = (Accessor2)iterator.next();
                  if(!accessor.accepts(Array.get(value, n))){
                     return false;
                  }
                  n += 1;
               }

               return true;
            }

            return false;
         }
      }
   }

    @Override
    public final Object getValue(){
      switch(kind){
         case 0 -> {
            return ((ValueOps)this.matcher).copyOf(this.value);
         }
         default -> {
            // A new array is built and filled on each call.
            var array = Array.newInstance((Class<?>)value, ((ArrayList<Accessor2>)matcher).size());
            var n = 0;
            for(Accessor2 accessor : (ArrayList<Accessor2>)matcher){
               Array.set(array, n, accessor.getValue());
               n += 1;
            }

            return array;
         }
      }
   }

  @Override
  public final int getKind(){
     switch(kind){
        case 0 -> {
           return 3;
        }
        default -> {
           // One element not of kind three lowers the whole matcher to 2; an empty list reports 3.
           for(Accessor2 kind : (ArrayList<Accessor2>)this.matcher){
              if(!SerialUtils.isKindThree(kind.getKind())){
                  return 2;
              }
           }
           return 3;
        }
     }
   }
}
