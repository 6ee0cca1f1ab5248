package unnamed;

/**
 * The input DeferredCall2's default kinds keep up to date: parameters and text (a change dismisses
 * the pending callback), converter, values and items.
 */
public final class Holder3 {
    public ParameterStore parameters;
    public String text;
    public Converter converter;
    public Object values;
    public Object[] items;
    public Dismissible callback;

    /** The index of the last item (-1 without items). */
    public final int lastPageIndex() {
        return this.items == null ? -1 : this.items.length - 1;
    }
}
