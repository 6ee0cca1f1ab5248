package unnamed;

/** A value DispatchFunction5 provides to the content below it through LocalValues.CURRENT. */
public interface ContextValue {
}
