/*
 * Extends ScopeOwner with one accessor that returns a ChatEventSink.
 */
package unnamed;

public interface Scoped extends ScopeOwner {
    ChatEventSink getScope();
}
