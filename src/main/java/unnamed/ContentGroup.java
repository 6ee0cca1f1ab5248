/*
 * Collects composable children in a list and replays them into a column scope. addChild wraps each
 * content lambda in a DispatchLambda stored inside a keyed Action4, and renderChildren opens a
 * restart group that invokes every stored child in insertion order, or skips the group when
 * nothing changed.
 */
package unnamed;

public final class ContentGroup {
   public final ComposableList children;

   public ContentGroup() {
      this.children = new ComposableList();
   }

   public static void addChild(ContentGroup group, SuspendFunction2 content, Action4 onAttach, Action renderOverride, int mask) {
      // When bit 8 of mask is set, onAttach is dropped and null is passed instead.
      Action4 attach = (mask & 8) != 0 ? null : onAttach;
      ComposableList children = group.children;
      DispatchLambda lambda = new DispatchLambda(content, group, attach, renderOverride);
      children.add(new Action4(-1789283891, true, lambda));
   }

   public final void renderChildren(ColumnContentScope renderer, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // Records whether renderer changed (4) or not (2), and whether this group changed (32) or
      // not (16), merged with the caller's flags.
      int dirty = (composer.changed(renderer) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      int index = 0;
      // Children run unless the flags show both inputs unchanged (bits 2 and 16 set, bit 1 clear),
      // in which case the group is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         ComposableList children = this.children;
         int size = children.size();
         // Each child receives only the renderer bits (dirty & 14), not this group's bits.
         for (; index < size; index++) {
            ((TriFunction) children.get(index)).invoke(renderer, composer, dirty & 14);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // Lets the runtime rerun this group later with the same renderer and the original flags.
         updateScope.callback = new ComposeLambda3(changed, 9, this, renderer);
      }
   }
}
