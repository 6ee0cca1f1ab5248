package unnamed;

/**
 * A qualified name (a.b.C) as a grant: its scope is the name it sits in (a.b; the root scope for a
 * top-level name). As a check it allows itself and every name inside it.
 */
public final class Grant implements GrantCheck {
    public static final Grant ROOT = new Grant("", null);

    public final String name;
    public final Grant scope;

    private Grant(String name, Grant scope) {
        this.name = name;
        this.scope = scope == null ? this : scope;
    }

    public static Grant of(String name) {
        int dot = name.lastIndexOf('.');
        return name.isEmpty() ? ROOT : new Grant(name, dot < 0 ? ROOT : of(name.substring(0, dot)));
    }

    @Override
    public boolean check(Grant grant) {
        return name.isEmpty() || grant.name.equals(name) || grant.name.startsWith(name + ".");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Grant && ((Grant) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
