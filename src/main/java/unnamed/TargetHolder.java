package unnamed;

/** Something that holds a target; ReferenceHolder2 is one. No caller reads a member of it. */
public interface TargetHolder {
}
