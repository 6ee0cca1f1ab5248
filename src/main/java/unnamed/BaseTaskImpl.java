/*
 * Final, empty subclass of Base that adds no members.
 */
package unnamed;

public final class BaseTaskImpl extends Base
{
}
