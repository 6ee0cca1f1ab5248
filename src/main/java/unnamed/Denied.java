package unnamed;

/** The path may not be read (a symlink, outside the app's storage, or access refused); reason says why. */
public final class Denied implements FileState {
    public final String reason;

    public Denied(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Denied && ((Denied) other).reason.equals(reason);
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Denied(" + reason + ")";
    }
}
