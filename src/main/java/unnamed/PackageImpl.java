/*
 * Wraps a package as a loaded Package or a plain name, treats any SettingsContract with the same
 * name as equal, and hashes by name to match.
 */
package unnamed;

/**
 * A package given as a loaded Package (kind 0) or by its name (kind 1).
 */
public final class PackageImpl implements SettingsContract {
    public final int kind;
    public final Object source;

    public PackageImpl(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public String getName() {
        // Kind 0 casts source to Package and any other kind casts it to String, so a mismatched
        // source throws ClassCastException.
        return kind == 0 ? ((Package) source).getName() : (String) source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SettingsContract && getName().equals(((SettingsContract) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return "package " + getName();
    }
}
