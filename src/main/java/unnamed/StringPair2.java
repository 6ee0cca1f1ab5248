/*
 * Holds two strings exactly as given, with no null checks.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String string, String string2) {
        this.first = string;
        this.second = string2;
    }
}
