/*
 * Binds a class to a list of values and a deferred flag, with equality, hashing and text built
 * from those three fields. collectValues joins two arguments and a varargs array into one sequence
 * and drops null entries. It keeps the elements that pass a check chosen by the deferred flag,
 * then transforms each kept element. The results come back as the shared empty list, a singleton
 * list or an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public final class TypeBinding {
   public final Class type;
   public final List values;
   public final boolean deferred;

   public TypeBinding(Class type, List values, boolean deferred) {
      // decoded value is not used
      ComposeHelpers.decodeString(-3336971969136657134L);
      this.type = type;
      this.values = values;
      this.deferred = deferred;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TypeBinding) {
         TypeBinding that = (TypeBinding)other;
         if (!ObjectUtils.equalsNullSafe(this.type, that.type)) {
            return false;
         } else if (!ObjectUtils.equalsNullSafe(this.values, that.values)) {
            return false;
         } else {
            return this.deferred == that.deferred;
         }
      } else {
         return false;
      }
   }

   /**
    * type contributes its hash times 31, or 0 when null, the values list is folded in by
    * hashCombineList, and the deferred flag is added last, so equal bindings hash equally.
    */
   @Override
   public final int hashCode() {
      int result = (this.type != null ? this.type.hashCode() : 0) * 31;
      return ResourceUtils.hashCombineList(result, 31, this.values) + Boolean.hashCode(this.deferred);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeHelpers.decodeString(-3336972295554171630L));
      builder.append(this.type);
      builder.append(ComposeHelpers.decodeString(-3336972450172994286L));
      StringBuilderUtil.appendListLong(builder, this.values, -3336972514597503726L);
      return StringBuilderUtil.appendBoolChar(builder, this.deferred, ')');
   }

   /**
    * Nulls among first, second and rest are removed before any check runs, so neither check path
    * ever sees a null element.
    */
   public final List collectValues(Object first, Object second, Object[] rest) {
      // decoded value is not used
      ComposeHelpers.decodeString(-3336972020676264686L);
      FilteredSequence buffer = FlowUtils.filterNotNull(
         SequenceUtils.flatten(ArrayUtils.toSequence(new Sequence[]{ArrayUtils.toSequence(new Object[]{first, second}), ArrayUtils.toSequence(rest)}))
      );
      Sequence sequence;
      // With deferred set, elements first pass through an ItemSequence stage and are then checked
      // by a function reference bound to this binding; otherwise a dispatcher holding this binding
      // checks them directly.
      if (this.deferred) {
         SwitchedFunction function = new SwitchedFunction(
            1,
            this,
            TypeBinding.class,
            ComposeHelpers.decodeString(-3336971711438619374L),
            ComposeHelpers.decodeString(-3336971788748030702L),
            0,
            0,
            7
         );
         ItemSequence items = new ItemSequence(buffer, new ViewHookTransform(9), IteratorReference.ITERATOR);
         sequence = new FilteredSequence(items, true, function);
      } else {
         sequence = new FilteredSequence(buffer, true, new LambdaDispatcher(9, this));
      }

      // Each element that survives the check is transformed by the iterator wrapper before it is
      // collected.
      Iterator iterator = new TransformingIterator(sequence.iterator(), new ViewHookTransform(10));
      List result;
      // Looking ahead at the first two elements allocates an ArrayList only when two or more
      // elements result; the ArrayList keeps the order in which the iterator yields them.
      if (!iterator.hasNext()) {
         result = EmptyLists.EMPTY;
      } else {
         Object head = iterator.next();
         if (!iterator.hasNext()) {
            result = ComposeSupport.singletonListOf(head);
         } else {
            ArrayList list = new ArrayList();
            list.add(head);

            do {
               list.add(iterator.next());
            } while (iterator.hasNext());

            result = list;
         }
      }

      return result;
   }
}
