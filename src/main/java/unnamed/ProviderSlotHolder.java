/*
 * Builds three ProviderSlot instances that share one SlotFactory and differ only by index 0, 1 and
 * 2, and keeps them alongside the context that was passed in.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ProviderSlotHolder {

    public final ProviderSlot primary;
    public final Context context;
    public final ProviderSlot secondary;
    public final ProviderSlot tertiary;


    public ProviderSlotHolder(Context context, SlotFactory slotFactory) {
        // requireNonNull throws if getApplicationContext returns null. The slots get the
        // application context, while the context field keeps the caller's context.
        ProviderSlot lruCache = new ProviderSlot(Objects.requireNonNull(context.getApplicationContext()), slotFactory, 0);
        ProviderSlot lruCache2 = new ProviderSlot(Objects.requireNonNull(context.getApplicationContext()), slotFactory, 1);
        ProviderSlot lruCache3 = new ProviderSlot(Objects.requireNonNull(context.getApplicationContext()), slotFactory, 2);
        this.context = context;
        this.primary = lruCache;
        this.secondary = lruCache2;
        this.tertiary = lruCache3;
    }
}
