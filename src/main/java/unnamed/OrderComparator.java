/*
 * Compares Comparable values in natural order (kind 0) or reversed (any other kind). reversed()
 * swaps between the shared NATURAL and REVERSE instances instead of wrapping them.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

   public static final OrderComparator NATURAL = new OrderComparator(0);
   public static final OrderComparator REVERSE = new OrderComparator(1);
   public final int kind;


   public OrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {

      switch (this.kind) {
         case 0:
            // Arguments that are not Comparable fail here with a ClassCastException.
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            return left.compareTo(right);

         default:
            Comparable reversedLeft = (Comparable)first;
            Comparable reversedRight = (Comparable)second;
            // Reversal swaps the operands instead of negating the result, which avoids overflow
            // when compareTo returns Integer.MIN_VALUE.
            return reversedRight.compareTo(reversedLeft);
      }
   }

   @Override
   public final Comparator reversed() {
      switch (this.kind) {
         case 0:
            return REVERSE;

         default:
            return NATURAL;
      }
   }
}
