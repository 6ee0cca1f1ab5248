/*
 * Visual transformation that replaces text with one bullet per character, so "abc" becomes three
 * bullets and keeps its length.
 */
package unnamed;

public final class PasswordMask implements Wrapping {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PasswordMask;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so every one must share this constant hash.
        return Character.hashCode('•');
    }

    @Override
    public final TransformedText wrap(Sample text) {
        String repeatString = StringHelpers.repeat(text.name.length(), String.valueOf('•'));
        return new TransformedText(new Sample(repeatString), Placeholder.INSTANCE);
    }
}
