package unnamed;

/**
 * A class name as written in source, dots between all parts (outer classes too).
 */
public final class ClassKey {
    public final String name;

    public ClassKey(String name) {
        this.name = name;
    }

    public Grant toSafe() {
        return Grant.of(name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ClassKey && name.equals(((ClassKey) other).name);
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
