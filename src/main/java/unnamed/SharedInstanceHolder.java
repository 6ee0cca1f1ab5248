/*
 * Exposes one shared instance as INSTANCE; the class declares no other members.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
