package unnamed;

/** The lazy layout's prefetch effect over its four keys; no caller shows what it starts. */
public final class PrefetchEffect implements ResultCallback {
    public final ItemCollection items;
    public final ItemHolder itemHolder;
    public final SubcomposeHolder subcomposeHolder;
    public final Scheduler scheduler;

    public PrefetchEffect(ItemCollection items, ItemHolder itemHolder, SubcomposeHolder subcomposeHolder,
            Scheduler scheduler) {
        this.items = items;
        this.itemHolder = itemHolder;
        this.subcomposeHolder = subcomposeHolder;
        this.scheduler = scheduler;
    }

    @Override
    public void onResult(Object result) {
    }
}
