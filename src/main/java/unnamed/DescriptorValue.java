package unnamed;

/** A typed value: its type, the scope of its class, its kind, name and argument count. */
public abstract class DescriptorValue {
    public abstract DeclarationNode getType();

    public abstract ItemSource getClassScope();

    public abstract ValueKind getKind();

    public abstract String getName();

    public abstract boolean isError();

    public abstract boolean isNullable();

    public abstract int getArgumentCount();

    public abstract boolean isUnresolved();
}
