package unnamed;

/** Supertype of TextInputBridge; nothing calls a member of it. */
public interface BaseBridge {
}
