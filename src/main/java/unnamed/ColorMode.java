package unnamed;

/**
 * How the theme picks its colours: the fixed scheme following the dark setting, the fixed light or
 * dark scheme, or a scheme generated from the seed colour (following the dark setting, light, dark).
 */
public enum ColorMode {
    SYSTEM,
    LIGHT,
    DARK,
    SEED_SYSTEM,
    SEED_LIGHT,
    SEED_DARK
}
