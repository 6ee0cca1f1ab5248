package unnamed;

/**
 * The start and end insets a top bar layout centers its title between, in pixels for a density
 * and layout direction: visitPair gives the start inset, visitPairWith the end inset.
 */
public interface HorizontalInsets {
    int visitPair(MeasureScope2 density, LayoutDirection layoutDirection);

    int visitPairWith(MeasureScope2 density, LayoutDirection layoutDirection);
}
