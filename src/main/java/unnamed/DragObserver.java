package unnamed;

/** Receives the phases of a drag: start at a position, moves by deltas, stop or cancel. */
public interface DragObserver {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
