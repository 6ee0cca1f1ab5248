/*
 * Holds a single DelegateTarget in a final field.
 */
package unnamed;

public final class DelegateHolder {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
