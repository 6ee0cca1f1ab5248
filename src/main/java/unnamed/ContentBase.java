/*
 * Abstract subclass of BridgeBasedFactory that adds no members of its own.
 */
package unnamed;

public abstract class ContentBase extends BridgeBasedFactory {

}
