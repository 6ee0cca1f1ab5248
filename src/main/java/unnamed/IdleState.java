package unnamed;

/** No clip is loaded or playing. */
public final class IdleState implements NamedValue2 {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
