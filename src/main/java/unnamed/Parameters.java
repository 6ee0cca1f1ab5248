/*
 * Holds three values in fixed order; equals is not overridden, so it compares by identity, unlike
 * Pair2.
 */
package unnamed;

/** Three values handed on together. */
public final class Parameters {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public Parameters(Object arg0, Object arg1, Object arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
