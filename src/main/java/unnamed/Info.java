package unnamed;

/** A user's text shown in a request's details. */
public final class Info {
    public final String text;

    public Info(String text) {
        this.text = text;
    }
}
