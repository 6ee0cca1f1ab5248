/*
 * Empty abstract base type with no members, fields or behavior of its own.
 */
package unnamed;

public abstract class AbstractEditCommand {
}
