package unnamed;

import java.util.List;

/**
 * A lazy list's per-index lambda: the item at the index is handed to fn (a key or content-type
 * function). kind tells the call sites apart.
 */
public final class ScanLoader implements Transform {
    public final Object fn;
    public final List items;
    public final int kind;

    public ScanLoader(Object fn, List items, int kind) {
        this.fn = fn;
        this.items = items;
        this.kind = kind;
    }

    /** The order IndexLookup call sites use. */
    public ScanLoader(int kind, Object fn, List items) {
        this(fn, items, kind);
    }

    @Override
    public Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.fn instanceof ReflectiveProperty) {
            return ((ReflectiveProperty) this.fn).invoke(item);
        }
        return ((kotlin.jvm.functions.Function1) this.fn).invoke(item);
    }
}
