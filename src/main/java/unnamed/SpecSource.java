package unnamed;

/** Where a hook spec comes from: whose code, the setting's file and key, and its version. */
public final class SpecSource {
    public final ModuleSpec owner;
    public final String file;
    public final String key;
    public final int version;

    public SpecSource(ModuleSpec owner, String file, String key, int version) {
        this.owner = owner;
        this.file = file;
        this.key = key;
        this.version = version;
    }
}
