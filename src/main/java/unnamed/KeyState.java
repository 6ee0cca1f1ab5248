/*
 * Holds four packed colour values as longs: container and content for the enabled state, and their
 * disabled counterparts.
 */
package unnamed;

/** A button's colours: container and content, enabled and disabled. */
public final class KeyState {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public KeyState(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
