/*
 * Keeps a reference count of pins for one item in a pool. The first pin adds the item to
 * pool.pinnedItems and pins the parent read from pinnedRef, keeping it in next. The last release
 * removes the item and releases that parent, so a chain of parents stays pinned while any child is
 * pinned. Every release must follow a matching pin.
 */
package unnamed;

public final class PinnableItem {
   public final PinnedItemList pool;
   public int refCount;
   public boolean disposed;
   public final Object item;
   public PinnableItem next;
   public final ParcelableState pinnedRef;
   public int index;

   public PinnableItem(Object item, PinnedItemList pool) {
      this.item = item;
      this.pool = pool;
      this.index = -1;
      this.pinnedRef = BaseDispatcher.isVisible((PinnableItem)null);
   }

   public final void release() {
      if (!this.disposed) {
         int hasReferences;
         // A refCount of 0 here means a release with no pin outstanding, and that case goes to
         // Checks.fail.
         if (this.refCount > 0) {
            hasReferences = 1;
         } else {
            hasReferences = 0;
         }

         if (hasReferences == 0) {
            Checks.fail("Release should only be called once");
         }

         int remaining = this.refCount - 1;
         this.refCount = remaining;
         // Only the last release (refCount 1 → 0) unregisters the item and releases its parent.
         // Clearing next makes a later pin read pinnedRef again.
         if (remaining == 0) {
            this.pool.pinnedItems.remove(this);
            PinnableItem parent = this.next;
            if (parent != null) {
               parent.release();
            }

            this.next = (PinnableItem)null;
         }
      }
   }

   public final PinnableItem pin() {
      if (this.disposed) {
         Checks.fail("Pin should not be called on an already disposed item ");
      }

      boolean unpinned;
      if (this.refCount == 0) {
         unpinned = true;
      } else {
         unpinned = false;
      }

      // Only the first pin (0 → 1) registers the item and pins the parent. Later pins only raise
      // the count, so two pins need two releases.
      if (unpinned) {
         this.pool.pinnedItems.add(this);
         PinnableItem parent = (PinnableItem)this.pinnedRef.getValue();
         if (parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         this.next = parent;
      }

      this.refCount++;
      return this;
   }
}
