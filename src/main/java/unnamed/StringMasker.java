/*
 * Masks strings for display and checks whether a string can serve as a key. mask shows the first
 * and last four characters of longer strings and replaces short or null input with fixed text.
 * isValidKey requires 8 to 512 characters and a string that does not match PATTERN.
 */
package unnamed;

public abstract class StringMasker {
    public static final Pattern2 PATTERN = new Pattern2(ComposeHelpers.decodeString(-3335630702389723886L));

    public static String mask(String str) {
        if (str == null) {
            return ComposeHelpers.decodeString(-3335630685209854702L);
        }
        // Short strings never reveal any characters. This includes an 8-character string that
        // isValidKey accepts.
        if (str.length() <= 8) {
            return ComposeHelpers.decodeString(-3335630625080312558L);
        }
        // For example, a 12-character string "abcdefghijkl" becomes "abcd", the decoded middle
        // text, then "ijkl".
        return StringUtils.firstChars(4, str) + ComposeHelpers.decodeString(-3335630663735018222L) + StringUtils.lastChars(4, str);
    }

    public static boolean isValidKey(String str) {
        ComposeHelpers.decodeString(-3335630599310508782L);
        str.getClass();
        int length = str.length();
        // The length must be 8 to 512 inclusive.
        if (8 <= length && length < 513) {
            Pattern2 pattern2 = PATTERN;
            String input = str;
            input.getClass();
            // The key passes only when the pattern does not match it.
            if (!pattern2.matches(input)) {
                return true;
            }
        }
        return false;
    }
}
