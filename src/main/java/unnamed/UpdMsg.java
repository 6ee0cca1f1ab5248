package unnamed;

import java.util.List;

/** One page read by PageParser: its items (PageItem), its other entries, and the next link or null. */
public final class UpdMsg {
    public final List items;
    public final List extras;
    public final String nextUrl;

    public UpdMsg(List items, List extras, String nextUrl) {
        this.items = items;
        this.extras = extras;
        this.nextUrl = nextUrl;
    }
}
