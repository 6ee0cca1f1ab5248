package unnamed;

/** An item of the list screen (ContentRenderer kind 1 keeps the selected ones). */
public final class StringKeyHolder {
    public final boolean selected;

    public StringKeyHolder(boolean selected) {
        this.selected = selected;
    }
}
