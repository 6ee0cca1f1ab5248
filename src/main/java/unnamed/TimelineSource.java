package unnamed;

/** Something that offers a timeline. */
public interface TimelineSource {
    Timeline getTimeline();
}
