package unnamed;

/**
 * Decides which functions of a platform class are visible from Kotlin.
 */
public interface PlatformDeclarationFilter {
    boolean acceptsClass(JavaClass javaClass, FunctionNode function);
}
