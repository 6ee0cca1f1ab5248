/*
 * Holds two shared Style constants, aliasing Style.onPrimary and Style.isReadOnly.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final Style first = Style.onPrimary;
    public static final Style second = Style.isReadOnly;
}
