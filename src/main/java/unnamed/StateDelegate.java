/*
 * Dispatchable track that reports its enabled and visible flags and forwards each event to the
 * handler Transform. enabled and handler are mutable and can be swapped after construction, while
 * visible stays fixed.
 */
package unnamed;

public final class StateDelegate extends BaseTrack implements Dispatchable {
    public boolean enabled;
    public final boolean visible;
    public Transform handler;

    public StateDelegate(boolean enabled, boolean visible, Transform handler) {
        this.enabled = enabled;
        this.visible = visible;
        this.handler = handler;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void dispatchEvent(UiEvent event) {
        // handler must be non-null when an event arrives.
        this.handler.invoke(event);
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }
}
