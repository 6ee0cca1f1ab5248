package unnamed;

/**
 * Text alignment of a spec; INITIAL is the unset value.
 */
public enum Defaults7 {
    INITIAL,
    START,
    CENTER,
    END,
    TOP
}
