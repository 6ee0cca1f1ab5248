/*
 * Contract for a node in a layout tree that joins several capabilities and exposes its owner,
 * measure scope, layout info, coordinates, alignment lines, modifier stack and visible, attached
 * and deactivated flags.
 */
package unnamed;

public interface LayoutNode extends VariableSource, Toggleable, Measurable, VisibilityPolicy, ViewTree.ViewGroup, Placeable {
   boolean isVisible();

   @Override
   NodeOwner getOwner();

   ElementSource getMeasureScope();

   LayoutInfo getLayoutInfo();

   MemberContainer.GenericSuperType getCoordinates();

   boolean isAttached();

   MemberContainer.GenericSuperType getAlignmentLines();

   boolean isDeactivated();

   LayoutNodeChangeCache getModifierStack();
}
