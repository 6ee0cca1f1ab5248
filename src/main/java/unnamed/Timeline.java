package unnamed;

/** A timeline that a TimelineSource hands out. */
public interface Timeline {
}
