package unnamed;

/**
 * Small one-argument functions picked by kind: kind 15 configures a Json format to skip unknown
 * keys; the item-key kinds (7, 24) and the page transform (10) hand back their argument, so an item
 * is its own key and a page is shown as it is.
 */
public final class DispatchFunction implements Transform {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                ((JsonConfig) value).ignoreUnknownKeys = true;
                return kotlin.Unit.INSTANCE;
            default:
                return value;
        }
    }
}
