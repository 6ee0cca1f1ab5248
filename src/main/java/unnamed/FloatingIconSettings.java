/*
 * Wraps one selection, and equality and hash come entirely from it.
 */
package unnamed;

/** The floating entry icon settings: the current selection. */
public final class FloatingIconSettings {
    public final FloatingIconSelection icon;

    public FloatingIconSettings(FloatingIconSelection icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        // Comparison goes through FloatingIconSelection.equals, so settings with the same icon but
        // different revisions are unequal.
        return other instanceof FloatingIconSettings && ((FloatingIconSettings) other).icon.equals(this.icon);
    }

    @Override
    public int hashCode() {
        return this.icon.hashCode();
    }
}
