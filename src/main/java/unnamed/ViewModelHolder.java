/*
 * Holds four ParcelableState values built by StateBase.create. Primary starts at Defaults.INITIAL,
 * secondary and quaternary at EmptyLists.EMPTY, and tertiary at Placeholder.INSTANCE. listener
 * starts null.
 */
package unnamed;

public final class ViewModelHolder {
    public Registrant listener;
    public final ParcelableState primaryState;
    public final ParcelableState secondaryState;
    public final ParcelableState tertiaryState;
    public final ParcelableState quaternaryState;

    public ViewModelHolder() {
        this.primaryState = StateBase.create(Defaults.INITIAL);
        EmptyLists emptyList = EmptyLists.EMPTY;
        this.secondaryState = StateBase.create(emptyList);
        this.tertiaryState = StateBase.create(Placeholder.INSTANCE);
        this.quaternaryState = StateBase.create(emptyList);
    }
}
