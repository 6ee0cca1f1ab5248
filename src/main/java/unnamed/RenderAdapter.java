/*
 * Adapts a three-argument delegate to a four-argument call. The index chooses whether the content
 * is cast to Item (0) or to Composer2 (any other value). Both branches then run the same
 * skip-or-invoke logic.
 */
package unnamed;

import kotlin.Unit;

public final class RenderAdapter implements Action5 {
   public final int index;
   public final Action4 delegate;

   public RenderAdapter(Action4 delegate, int index) {
      this.index = index;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object content, Object position, Object composerArg, Object flagsArg) {
      switch (this.index) {
         case 0 -> {
            Item item = (Item)content;
            ((Integer)position).intValue();
            Composer composer = (Composer)composerArg;
            int flags = ((Integer)flagsArg).intValue();
            // When neither bit of mask 6 is set, no change information came in, so it is filled in
            // here: 4 if the composer reports the content changed, else 2. Only the bits of mask
            // 14 are passed on to the delegate.
            if ((flags & 6) == 0) {
               flags |= composer.changed(item) ? 4 : 2;
            }

            if (!composer.shouldExecute(flags & 1, (flags & 131) != 130)) {
               composer.skipToGroupEnd();
            } else {
               this.delegate.invoke(item, composer, flags & 14);
            }

            return Unit.INSTANCE;
         }
         default -> {
            Composer2 source = (Composer2)content;
            ((Integer)position).intValue();
            Composer composer = (Composer)composerArg;
            int flags = ((Integer)flagsArg).intValue();
            if ((flags & 6) == 0) {
               flags |= composer.changed(source) ? 4 : 2;
            }

            if (!composer.shouldExecute(flags & 1, (flags & 131) != 130)) {
               composer.skipToGroupEnd();
            } else {
               this.delegate.invoke(source, composer, flags & 14);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
