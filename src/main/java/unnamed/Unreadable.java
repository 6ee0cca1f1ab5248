package unnamed;

/** The path could not be read, or the file is too large; reason says why. */
public final class Unreadable implements FileState {
    public final String reason;

    public Unreadable(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Unreadable && ((Unreadable) other).reason.equals(reason);
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Unreadable(" + reason + ")";
    }
}
