package unnamed;

/** Modifier.drawWithContent(block): block draws, given the content draw scope. */
public final class ModifierDraw {
    private ModifierDraw() {
    }

    public static Modifier drawWith(Modifier modifier, Object block) {
        return Modifiers.drawWith(modifier, block);
    }
}
