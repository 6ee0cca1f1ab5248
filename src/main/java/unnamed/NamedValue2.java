package unnamed;

/** The state of the one media player: idle, preparing, playing or failed, each for one clip id. */
public interface NamedValue2 {
}
