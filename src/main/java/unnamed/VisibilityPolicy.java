/*
 * Named, annotated declaration that decides whether to accept a member container.
 */
package unnamed;

public interface VisibilityPolicy extends Labeled2.Displayable, Labeled2.Localized,
      Modifiable.Named, DeclaredElement, AnnotationHolder {
   boolean accepts(MemberContainer type);
}
