package unnamed;

/**
 * Kind of a serial descriptor (class, object, list, map ...). Compared by identity.
 */
public final class DescriptorKind {
    public static final DescriptorKind classKind = new DescriptorKind("CLASS");
    public static final DescriptorKind objectKind = new DescriptorKind("OBJECT");
    public static final DescriptorKind listKind = new DescriptorKind("LIST");
    public static final DescriptorKind mapKind = new DescriptorKind("MAP");
    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
