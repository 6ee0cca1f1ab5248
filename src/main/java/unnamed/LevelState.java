package unnamed;

public final class LevelState {
}
