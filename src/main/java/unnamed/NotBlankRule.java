/*
 * A singleton predicate, built once in the static initializer, that receives a `String` and
 * returns a boxed `Boolean` that is true when the string is not blank.
 */
package unnamed;

public final class NotBlankRule extends BaseLambda implements Transform {
    public static final NotBlankRule NOT_BLANK;

    static {
        NOT_BLANK = new NotBlankRule(1, StringUtils.class, ComposeHelpers.decodeString(-3335619651438871278L), ComposeHelpers.decodeString(-3335619698683511534L), 1);
    }

    public NotBlankRule(int dimensionCount, Class owner, String name, String signature, int tag) {
        super(dimensionCount, owner, name, signature, tag);
    }

    @Override
    public final Object transform(Object obj) {
        String str = (String) obj;
        ComposeHelpers.decodeString(-3335619861892268782L);
        // Throws `NullPointerException` on null input before the blank check.
        str.getClass();
        return !StringUtils.isBlank(str);
    }
}
