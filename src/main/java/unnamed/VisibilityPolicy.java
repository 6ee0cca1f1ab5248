package unnamed;

public interface VisibilityPolicy extends UiContracts.Displayable, UiContracts.Localized,
      NodeContracts.Member, Attachable, AnnotationHolder {
   /**
    * Combines the listed contracts; its one own method decides per type.
    */
   boolean accepts(TypeInfo type);
}
