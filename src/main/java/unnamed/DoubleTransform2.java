/*
 * Single-method interface mapping one double value to another.
 */
package unnamed;

public interface DoubleTransform2 {
    double apply(double d);
}
