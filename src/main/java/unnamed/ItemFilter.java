package unnamed;

/**
 * A predicate that decides whether an announcement message is kept.
 */
public interface ItemFilter {
   boolean accept(AnnouncementMessage message);
}
