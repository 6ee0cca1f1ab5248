/*
 * Extends Receiver without adding any members.
 */
package unnamed;

public interface ReceiverExtension extends Receiver {
}
