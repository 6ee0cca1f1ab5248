/*
 * Nine palette style constants, with ordinals 0 (TonalSpot) through 8 (Content).
 */
package unnamed;

public enum PaletteStyle {
    TonalSpot,
    Neutral,
    Vibrant,
    Expressive,
    Rainbow,
    FruitSalad,
    Monochrome,
    Fidelity,
    Content
}
