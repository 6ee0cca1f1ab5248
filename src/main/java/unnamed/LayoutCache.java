package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The children of each item of a lazy layout, composed once per item index by compose. */
public final class LayoutCache {
    public final Transform compose;
    public final Map<Integer, List> children = new HashMap<>();

    public LayoutCache(Transform compose) {
        this.compose = compose;
    }

    public final List getChildren(int index) {
        List list = this.children.get(index);
        if (list == null) {
            list = (List) this.compose.invoke(index);
            this.children.put(index, list);
        }
        return list;
    }
}
