package unnamed;

/**
 * A document waiting to be saved: its MIME type (name), the suggested file name (owner) and the
 * text to write (descriptor).
 */
public final class MemberSignature {
    public final String name;
    public final String owner;
    public final String descriptor;

    public MemberSignature(String name, String owner, String descriptor) {
        this.name = name;
        this.owner = owner;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return "MemberSignature(name=" + name + ", owner=" + owner + ", length=" + descriptor.length() + ')';
    }
}
