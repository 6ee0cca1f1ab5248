/*
 * Concatenates two strings around one character, e.g. a, ':', b gives a:b.
 */
package unnamed;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String joinWithChar(String first, char separator, String second) {
        return first + separator + second;
    }
}
