package unnamed;

/** A task value that TextInputBridge.wrapValue takes; its callers use no member of it. */
public interface MediaTask {
}
