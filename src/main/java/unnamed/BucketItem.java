package unnamed;

/** An item registered in a bucket while its effect runs. */
public final class BucketItem {
}
