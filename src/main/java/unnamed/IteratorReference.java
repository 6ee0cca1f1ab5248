/*
 * Function object that takes a Sequence and returns its iterator. The shared ITERATOR instance
 * describes Sequence.iterator as a one-argument reference, and apply throws on a null or
 * non-Sequence argument.
 */
package unnamed;

import kotlin.sequences.Sequence;

public final class IteratorReference extends BaseLambda implements Transform {
   public static final IteratorReference ITERATOR;

   public IteratorReference( int arity, Class owner, String name, String signature, int flags ) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object apply( Object value ) {
      Sequence sequence = (Sequence) value;
      sequence.getClass();
      return sequence.iterator();
   }

   static {
      IteratorReference reference = new IteratorReference(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
      ITERATOR = reference;
   }
}
