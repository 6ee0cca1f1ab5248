package unnamed;

// Fires when the service did not acknowledge the pending delivery in time.
public final class TimeoutTask implements Runnable {
    public final DeliveryTracker tracker;
    public final String deliveryId;

    public TimeoutTask(DeliveryTracker tracker, String deliveryId) {
        this.tracker = tracker;
        this.deliveryId = deliveryId;
    }

    @Override
    public final void run() {
        this.tracker.onTimeout(this.deliveryId);
    }
}
