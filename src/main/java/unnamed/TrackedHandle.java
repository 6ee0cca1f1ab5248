/*
 * Keeps one Callbacks reference. onStop unsubscribes it if it is still open and clears the field
 * when it is null or closed; onDestroy releases it when present.
 */
package unnamed;

public final class TrackedHandle extends BaseException {

    public Callbacks current;

    @Override
    public final void onStop() {
        Callbacks current = this.current;
        if(current != null && !((BaseTrack) current).info.closed) {
            this.unsubscribe(current);
        } else {
            current = null;
        }

        this.current = current;
    }

    @Override
    public final void onDestroy() {
        Callbacks current = this.current;
        if(current != null) {
            this.release(current);
        }

    }
}
