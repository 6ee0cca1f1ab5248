package unnamed;

/** Something that can be dismissed (DeferredCall2 dismisses a holder's callback when its input changes). */
public interface Dismissible {
    void onDismiss();
}
