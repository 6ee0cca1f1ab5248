package unnamed;

/** The signal that both pending lists ran empty (SuspendTaskRunner case 4). */
public final class IdleSignal {
    public static final IdleSignal INSTANCE = new IdleSignal();
}
