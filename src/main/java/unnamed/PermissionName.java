package unnamed;

/**
 * Names in Kotlin's built-ins package: builtInsPackage is that package ("kotlin"), and lookup gives
 * the fully qualified name of a built-in class in it (the primitive types and their arrays).
 */
public final class PermissionName {
    public static final PermissionName INSTANCE = new PermissionName();
    public static final ClassName builtInsPackage = new ClassName("kotlin");

    private PermissionName() {
    }

    /** builtInsPackage.child(name): "kotlin." followed by the simple name. */
    public final ClassName lookup(Object simpleName) {
        return new ClassName(builtInsPackage.name + "." + simpleName);
    }
}
