/*
 * Abstract indexed access to float values, with copy, size, per-index read and write, and reset.
 */
package unnamed;

public abstract class FloatArrayAccessor {

   public abstract FloatArrayAccessor copy();

   public abstract int size();

   public abstract float getValue(int index);

   public abstract void setValue(int index, float value);

   public abstract void reset();
}
