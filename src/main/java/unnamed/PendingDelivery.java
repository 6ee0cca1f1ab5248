package unnamed;

// The announcement sent to the service and waiting for its acknowledgement, under its request id.
public final class PendingDelivery {
    public final String id;
    public final AnnouncementMessage announcement;

    public PendingDelivery(String id, AnnouncementMessage announcement) {
        id.getClass();
        announcement.getClass();
        this.id = id;
        this.announcement = announcement;
    }
}
