package unnamed;

/**
 * A name (of a declaration, parameter or type), with an optional conversion used by named kinds
 * that carry one.
 */
public class EnumBase {
    public final String name;
    /** The same text as name. */
    public final String value;
    public final Transform transform;

    public EnumBase(String name, Transform transform) {
        this.name = name;
        this.value = name;
        this.transform = transform;
    }

    public static EnumBase of(String name) {
        return new EnumBase(name, null);
    }

    public static EnumBase fromName(String name) {
        return of(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EnumBase && name.equals(((EnumBase) other).name);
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
