/*
 * Exposes one shared instance of this ComposeHelpers2 subclass as INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends ComposeHelpers2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
