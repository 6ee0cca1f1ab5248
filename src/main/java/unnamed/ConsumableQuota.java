package unnamed;

/**
 * Quota contract. Times are passed as long values, and consume and reserve take a TextRangeResolver.
 */
public interface ConsumableQuota {
    boolean contains(long epochMillis);
    boolean tryConsume(long windowStart, TextRangeResolver controller, int slots);
    boolean hasExpired(long referenceTime);
    boolean tryReserve(long windowStart, TextRangeResolver controller);
    void reset();
}
