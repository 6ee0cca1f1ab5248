package unnamed;

/**
 * A predicate that decides whether an announcement message is kept.
 */
public interface ItemFilter {
   boolean accept(AnnouncementMessage message);

   /** Hands the message on (ManagedTask's load step); the answer is whether it was taken. */
   default Object load(AnnouncementMessage message) {
      return accept(message);
   }
}
