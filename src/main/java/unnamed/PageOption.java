package unnamed;

import java.util.Collections;
import java.util.List;

/** A page of a pager's label selector; no caller names one, so ALL holds none. */
public final class PageOption {
    public static final List ALL = Collections.emptyList();

    public final String label;

    public PageOption(String label) {
        this.label = label;
    }
}
