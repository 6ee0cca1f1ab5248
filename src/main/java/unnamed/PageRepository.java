package unnamed;

/** The pages a screen shows: the current page, reconciled with what is stored. */
public final class PageRepository {
    public final ParcelableState page;

    public PageRepository(int page) {
        this.page = StateFactory.stateOf(Integer.valueOf(page));
    }

    /** Makes page the current page. */
    public final void reconcile(int page) {
        this.page.setValue(Integer.valueOf(page));
    }
}
