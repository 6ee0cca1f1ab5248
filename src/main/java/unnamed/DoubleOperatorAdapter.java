package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a UnaryFunction to DoubleUnaryOperator. Every n runs the same body: the double is boxed
 * before the call, and the result must be a non-null Number.
 */
public final class DoubleOperatorAdapter implements DoubleUnaryOperator
{
    public final int n;
    public final UnaryFunction info;
    
    public DoubleOperatorAdapter(final UnaryFunction info, final int n) {
        this.n = n;
        this.info = info;
    }
    
    @Override
    public final double applyAsDouble(final double n) {
        final int n2 = this.n;
        final UnaryFunction info = this.info;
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
