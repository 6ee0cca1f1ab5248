/*
 * Declares minimum and maximum size queries returning floats, two of them depending on
 * LayoutDirection.
 */
package unnamed;

public interface FloatMeasure {

    float minimumWidth();

    float widthPx(LayoutDirection direction);

    float maximumWidth();

    float maximumHeight(LayoutDirection direction);
}
