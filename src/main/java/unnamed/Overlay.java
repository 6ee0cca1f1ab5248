package unnamed;

/** What is drawn over a text field: its placeholder and its supporting text. */
public final class Overlay {
    public final Object placeholder;
    public final Object supportingText;

    public Overlay(Object placeholder, Object supportingText) {
        this.placeholder = placeholder;
        this.supportingText = supportingText;
    }
}
