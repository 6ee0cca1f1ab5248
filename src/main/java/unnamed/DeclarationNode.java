package unnamed;

/** A declaration a value's type is given by. */
public interface DeclarationNode {
}
