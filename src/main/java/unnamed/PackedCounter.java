package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count in the low bits with a tag in bits 27..30. */
public final class PackedCounter extends AtomicInteger {
    public PackedCounter(int value) {
        super(value);
    }
}
