package unnamed;

/** A screen's data request: readers of version reload when refresh() bumps it. */
public final class RequestParams {
    public final ParcelableState version = StateFactory.stateOf(Integer.valueOf(0));

    public final void refresh() {
        this.version.setValue(Integer.valueOf(((Integer) this.version.getValue()).intValue() + 1));
    }
}
