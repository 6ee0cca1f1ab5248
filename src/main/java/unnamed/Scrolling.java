/*
 * Keeps one Scroller per composition slot and hands it to a modifier; both scroll directions go
 * through Modifiers.scroll, and only the flag telling it the axis is vertical differs.
 */
package unnamed;

/** verticalScroll(state) and rememberScrollState(). */
public final class Scrolling {
    private Scrolling() {
    }

    public static Scroller rememberScrollState(Composer composer) {
        // A slot still holding Composer.EMPTY has never been filled, so the first call creates a
        // Scroller and stores it; later calls at that slot get the same Scroller back.
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = new Scroller();
            composer.updateRememberedValue(value);
        }
        return (Scroller) value;
    }

    public static Modifier verticalScroll(Modifier modifier, Scroller state, boolean enabled) {
        return Modifiers.scroll(modifier, state, true, enabled);
    }

    public static Modifier horizontalScroll(Modifier modifier, Scroller state, boolean enabled) {
        return Modifiers.scroll(modifier, state, false, enabled);
    }
}
