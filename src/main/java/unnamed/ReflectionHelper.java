package unnamed;

/**
 * One group of a dex query: the names it matches and the strings the code must use.
 */
public final class ReflectionHelper {
    public String[] names = new String[0];
    public String[] entries = new String[0];

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setEntries(String[] entries) {
        this.entries = entries;
    }
}
