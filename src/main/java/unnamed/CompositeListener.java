/*
 * Runs a fixed array of edit commands as one command, applying each to the same text buffer in
 * array order.
 */
package unnamed;

/**
 * The array is stored as given. An empty array makes apply a no-op. An exception from one command
 * stops the ones after it.
 */
public final class CompositeListener implements EditCommand {
    public final EditCommand[] listeners;
    
    public CompositeListener(final EditCommand[] listeners) {
        this.listeners = listeners;
    }
    
    @Override
    public final void apply(final TextBuffer editState) {
        for (final EditCommand editCommand : this.listeners) {
            editCommand.apply(editState);
        }
    }
}
