/*
 * Three levels that carry 0, 1 and 2.
 */
package unnamed;

public enum Level {
    ZERO(0),
    SINGLE(1),
    DOUBLE(2);

    public final int value;

    private Level(int value) {
        this.value = value;
    }

    /**
     * Both LevelState arguments start at this level's number; for example, DOUBLE gives (2, 2).
     */
    public final LevelState newState() {
        return new LevelState(this.value, this.value);
    }
}
