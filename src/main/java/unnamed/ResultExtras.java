package unnamed;

/** Optional details of a finished download: where it came from, an error met on the way, an extra value and a note. */
public final class ResultExtras {
    public final ItemStatus origin;
    public final Payload info;
    public final Object extra;
    public final String note;

    public ResultExtras(ItemStatus origin, Payload info, Object extra, String note) {
        this.origin = origin;
        this.info = info;
        this.extra = extra;
        this.note = note;
    }

    /** Default-argument form: every slot is unset; mask names the defaulted slots (15: all). */
    public ResultExtras(int mask, Object unused) {
        this(null, null, null, null);
    }

    @Override
    public final String toString() {
        return "ResultExtras(origin=" + origin + ", info=" + info + ", extra=" + extra + ", note=" + note + ')';
    }
}
