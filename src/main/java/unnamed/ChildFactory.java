/*
 * Maps any input to a new ChildEntry bound to the stored owner, with the entry's second argument
 * picked from kind.
 */
package unnamed;

public final class ChildFactory implements Transform
{
    public final int kind;
    public final EntryParent owner;
    
    public ChildFactory(final EntryParent owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final EntryParent owner = this.owner;
        final ContentLambda3 l = (ContentLambda3)o;
        switch (kind) {
            // Every kind other than 0 yields an entry built with 1; kind 0 yields one built with
            // 0.
            default: {
                return new ChildEntry(owner, 1);
            }
            case 0: {
                return new ChildEntry(owner, 0);
            }
        }
    }
}
