package unnamed;

/**
 * Reads one member of a JSON object by key: kind 1 gives its text (null when absent, not a
 * primitive, or JSON null), kind 2 its value as an int (null when absent or not a whole number).
 */
public final class ConfigLookup implements Transform {
    public final ConfigMap map;
    public final int kind;

    public ConfigLookup(ConfigMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        Object element = map.get((String) key);
        String text = element instanceof JsonPrimitive ? ((JsonPrimitive) element).asString() : null;
        if (kind == 2) {
            if (text == null) {
                return null;
            }
            try {
                return Integer.valueOf(text.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return text;
    }
}
