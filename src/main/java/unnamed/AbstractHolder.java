/*
 * Abstract base implementing HolderContract and declaring no members of its own.
 */
package unnamed;

public abstract class AbstractHolder implements HolderContract {}
