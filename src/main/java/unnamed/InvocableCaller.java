package unnamed;

/**
 * A caller invoked with its arguments in an array (the receiver first).
 */
public interface InvocableCaller extends PropertyCaller {
    Object call(Object[] args);
}
