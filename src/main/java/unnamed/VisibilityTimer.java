package unnamed;

/**
 * When a view's visibility was last checked (uptime milliseconds, 0 before the first check).
 */
public final class VisibilityTimer {
    public final int kind;
    public long lastCheckedAt;

    public VisibilityTimer(int kind) {
        this.kind = kind;
    }
}
