package unnamed;

/** A page fetched through the downloader service: what it describes, where it came from, and any note. */
public final class Success implements ItemResult {
    public final EnumType descriptor;
    public final ItemStatus origin;
    public final Payload info;
    public final Object extra;

    public Success(EnumType descriptor, ItemStatus origin, Payload info, Object extra) {
        descriptor.getClass();
        origin.getClass();
        this.descriptor = descriptor;
        this.origin = origin;
        this.info = info;
        this.extra = extra;
    }

    /** Bit 4 of mask leaves info null, bit 8 extra. */
    public Success(EnumType descriptor, ItemStatus origin, Payload info, Object extra, int mask) {
        this(descriptor, origin, (mask & 4) != 0 ? null : info, (mask & 8) != 0 ? null : extra);
    }

    @Override
    public String toString() {
        return "Success(descriptor=" + descriptor + ", origin=" + origin + ", info=" + info + ")";
    }
}
