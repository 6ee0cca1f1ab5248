package unnamed;

/** A function declaration of the reflection model. */
public interface FunctionNode extends CallableNode {
}
