/*
 * Empty abstract base class with no state or behaviour.
 */
package unnamed;

public abstract class SealedBase {}
