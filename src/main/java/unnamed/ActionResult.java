package unnamed;

/** The item provider a lazy layout reads its items from; its content state holds the action that builds it. */
public interface ActionResult {
}
