package unnamed;

/**
 * Quota contract. Times are passed as long values, and consume and reserve take a QuotaController.
 */
public interface ConsumableQuota {
    boolean contains(long epochMillis);
    boolean tryConsume(long windowStart, QuotaController controller, int slots);
    boolean hasExpired(long referenceTime);
    boolean tryReserve(long windowStart, QuotaController controller);
    void reset();
}
