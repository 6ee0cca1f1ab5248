package unnamed;

/** Two levels of a state (both start equal). */
public final class LevelState {
    public int first;
    public int second;

    public LevelState(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
