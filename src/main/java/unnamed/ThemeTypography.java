/*
 * Builds fifteen text styles for each instance, each from Builder2.of with a size, a weight and a
 * line height. Display, headline, body and titleLarge use normal weight; titleMedium, titleSmall
 * and all labels use medium. Every line height is larger than its size, for example bodyMedium
 * with 14 and 20.
 */
package unnamed;

/** The theme's text styles (sizes and line heights in sp). */
public final class ThemeTypography {
    public final Builder2 displayLarge = Builder2.of(57, FontWeight.NORMAL, 64.0F);
    public final Builder2 displayMedium = Builder2.of(45, FontWeight.NORMAL, 52.0F);
    public final Builder2 displaySmall = Builder2.of(36, FontWeight.NORMAL, 44.0F);
    public final Builder2 headlineLarge = Builder2.of(32, FontWeight.NORMAL, 40.0F);
    public final Builder2 headlineMedium = Builder2.of(28, FontWeight.NORMAL, 36.0F);
    public final Builder2 headlineSmall = Builder2.of(24, FontWeight.NORMAL, 32.0F);
    public final Builder2 titleLarge = Builder2.of(22, FontWeight.NORMAL, 28.0F);
    public final Builder2 titleMedium = Builder2.of(16, FontWeight.MEDIUM, 24.0F);
    public final Builder2 titleSmall = Builder2.of(14, FontWeight.MEDIUM, 20.0F);
    public final Builder2 bodyLarge = Builder2.of(16, FontWeight.NORMAL, 24.0F);
    public final Builder2 bodyMedium = Builder2.of(14, FontWeight.NORMAL, 20.0F);
    public final Builder2 bodySmall = Builder2.of(12, FontWeight.NORMAL, 16.0F);
    public final Builder2 labelLarge = Builder2.of(14, FontWeight.MEDIUM, 20.0F);
    public final Builder2 labelMedium = Builder2.of(12, FontWeight.MEDIUM, 16.0F);
    public final Builder2 labelSmall = Builder2.of(11, FontWeight.MEDIUM, 16.0F);

    // The same styles under the names the screens use.
    public final Builder2 style = bodyMedium;
    /**
     * Instance fields initialize in the order written, so each alias here must stay below the
     * style it names. Each alias shares that same Builder2 object, so style, body and bodyStyle
     * are all bodyMedium itself.
     */
    public final Builder2 small = bodySmall;
    public final Builder2 body = bodyMedium;
    public final Builder2 bodyStyle = bodyMedium;
    public final Builder2 titleStyle = titleMedium;
    public final Builder2 labelStyle = labelMedium;
    public final Builder2 captionStyle = bodySmall;
}
