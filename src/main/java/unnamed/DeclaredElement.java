package unnamed;

/** An element declared by a type, such as a member: its owner (a subtype may narrow its type). */
public interface DeclaredElement {
    Object getOwner();
}
