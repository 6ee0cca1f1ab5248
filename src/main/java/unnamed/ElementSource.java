/*
 * Extends FrozenList with a scope, a resolved flag and a child lookup by matcher.
 */
package unnamed;

public interface ElementSource extends FrozenList
{
    TypeProjection getScope();
    
    boolean isResolved();
    
    ChildElement findChild(final Matcher2 p0);
}
