/*
 * Holds one ValueHolder, fixed at construction, in a public final field.
 */
package unnamed;

public final class DelegateHolder2 {

    public final ValueHolder delegate;

    public DelegateHolder2(ValueHolder delegate) {
        this.delegate = delegate;
    }
}
