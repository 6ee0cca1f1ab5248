package unnamed;

/** A node that takes UiEvents while enabled and says whether it is visible (StateDelegate). */
public interface Dispatchable {
    boolean isEnabled();

    void dispatchEvent(UiEvent event);

    boolean isVisible();
}
