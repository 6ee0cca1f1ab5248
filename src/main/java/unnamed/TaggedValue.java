/*
 * Immutable pair of a long key and any value; the constructor makes a helper call before storing
 * both.
 */
package unnamed;

public final class TaggedValue {

   public final Object value;
   public final long key;

    public TaggedValue(final long key, final Object value) {
        ComposeHelpers.decodeString(-3335813706651239150L);
        this.value = value;
        this.key = key;
    }
}
