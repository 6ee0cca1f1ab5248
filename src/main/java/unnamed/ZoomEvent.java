package unnamed;

/** One frame of a running value animation, as the animation hands it to its per-frame block. */
public interface ZoomEvent {
    Object getValue();
}
