package unnamed;

/** An installed pack in the pack manifest: its id, its name and when it last changed. */
public final class InstalledPack {
    public final String id;
    public final String name;
    public final long updatedAt;

    public InstalledPack(String id, String name, long updatedAt) {
        this.id = id;
        this.name = name;
        this.updatedAt = updatedAt;
    }

    /** Copy with the name (mask bit 1 clear) and the change time (mask bit 11 clear) replaced. */
    public static InstalledPack copy(InstalledPack pack, String name, Object unused1, Object unused2, Object unused3,
            long unused4, long unused5, long updatedAt, long unused6, Object unused7, Object unused8, int mask) {
        return new InstalledPack(pack.id, (mask & 2) != 0 ? pack.name : name, (mask & 2048) != 0 ? pack.updatedAt : updatedAt);
    }
}
