package unnamed;

/** The text styles a screen reads from its local: body text. */
public final class TextStyles {
    public final Builder2 body;

    public TextStyles(Builder2 body) {
        this.body = body;
    }
}
