package unnamed;

/** Holds the subscription an effect started, until the effect cancels it. */
public final class SubscriptionHolder {
    public Subscription subscription;
}
