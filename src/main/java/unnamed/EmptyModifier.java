/*
 * Makes every EmptyModifier equal to every other, with a constant hash so that equals and hashCode
 * agree.
 */
package unnamed;

public final class EmptyModifier extends ComposeHelpers2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyModifier;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
