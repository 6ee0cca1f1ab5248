package unnamed;

/** Names one host-dependent property of a module API (the key its value is resolved under). */
public final class HookDescriptor {
    public final String name;

    public HookDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
