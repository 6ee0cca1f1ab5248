package unnamed;

/**
 * Kind 1: reads the attribute named by the argument from element, then from meta when the first
 * is blank; null when both are blank.
 */
public final class SwitchedLambda implements Transform {
    public final int kind;
    public final Element element;
    public final Element meta;

    public SwitchedLambda(int kind, Element element, Element meta) {
        this.kind = kind;
        this.element = element;
        this.meta = meta;
    }

    @Override
    public Object invoke(Object argument) {
        String name = (String) argument;
        String value = element.attr(name);
        if (value.trim().isEmpty() && meta != null) {
            value = meta.attr(name);
        }
        return value.trim().isEmpty() ? null : value.trim();
    }
}
