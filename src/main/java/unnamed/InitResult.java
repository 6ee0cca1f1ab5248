package unnamed;

/** Something with a lifecycle (an activity or another lifecycle owner): its lifecycle registry. */
public interface InitResult {
    CompatLoader getLifecycle();
}
