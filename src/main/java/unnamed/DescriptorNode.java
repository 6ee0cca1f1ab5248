package unnamed;

/** A class declaration: the scope of its members. */
public interface DescriptorNode extends DeclarationNode {
    ItemSource getScope();
}
