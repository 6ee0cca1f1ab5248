/*
 * Singleton token whose instances all compare equal and share one fixed hash code. Its string form
 * comes from a decoded constant.
 */
package unnamed;

public final class EmptyTag implements Token {
    public static final EmptyTag INSTANCE = new EmptyTag();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyTag);
    }

    @Override
    public final int hashCode() {
        return 715697705;
    }

    @Override
    public final String toString() {
        return StringDecoder.decodeString(-3335585622412985070L);
    }
}
