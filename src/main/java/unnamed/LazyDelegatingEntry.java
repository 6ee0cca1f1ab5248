/*
 * Forwards member queries, owner, name, hashing, equality and string form to a member owner. The
 * owner is produced on first use by the given initializer and held in a lazy value created with
 * the publication mode.
 */
package unnamed;

import java.util.List;

public abstract class LazyDelegatingEntry implements MemberOwner {
   public final LazyValue delegate;

   public LazyDelegatingEntry(Action initializer) {
      this.delegate = TraceLabels.createByKind(LazyMode.PUBLICATION, initializer);
   }

   public final MemberOwner resolve() {
      return (MemberOwner)this.delegate.getValue();
   }

   @Override
   public final List getMembers() {
      return this.resolve().getMembers();
   }

   @Override
   public final ItemSource getOwner() {
      return this.resolve().getOwner();
   }

   @Override
   public final String getName() {
      return this.resolve().getName();
   }

   /**
    * Both hashCode and equals go through resolve, so the first hash or equality check on an unused
    * entry runs the initializer.
    */
   @Override
   public final int hashCode() {
      return this.resolve().hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return ObjectUtils.equalsSafe(this.resolve(), other);
   }

   @Override
   public final String toString() {
      return this.resolve().toString();
   }
}
