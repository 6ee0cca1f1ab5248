package unnamed;

import java.util.List;

/** Kind 13: the progress card's fraction, the pages loaded over the items there are (0 with none). */
public final class ProgressLambda implements Action {
    public final int kind;
    public final List items;
    public final PageCountSource source;

    public ProgressLambda(int kind, List items, PageCountSource source) {
        this.kind = kind;
        this.items = items;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int count = this.items.size();
        if (count == 0) {
            return 0.0F;
        }
        return Math.min(1.0F, this.source.getPageCount() / (float) count);
    }
}
