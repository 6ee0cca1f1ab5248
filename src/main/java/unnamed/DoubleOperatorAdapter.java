/*
 * Adapts a Transform to DoubleUnaryOperator by boxing the input, passing it to invoke and unboxing
 * the Number that comes back.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator
{
    public final int n;
    public final Transform info;
    
    public DoubleOperatorAdapter(final Transform info, final int n) {
        this.n = n;
        this.info = info;
    }
    
    @Override
    public final double applyAsDouble(final double n) {
        final int n2 = this.n;
        final Transform info = this.info;
        // Every value of n takes the same path. A non-Number result throws ClassCastException, and
        // a null result throws NullPointerException.
        switch (n2) {
            default: {
                return ((Number)info.invoke((Object)n)).doubleValue();
            }
            case 0: {
                return ((Number)info.invoke((Object)n)).doubleValue();
            }
        }
    }
}
