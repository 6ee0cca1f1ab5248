/*
 * Three probe outcomes, each with a lazily built kotlinx enum serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Outcome of a probe. */
public enum ProbeStatus {
    PENDING,
    OK,
    FAILED;

    /**
     * PUBLICATION lets concurrent first reads each build a serializer; later reads return the
     * first one stored.
     */
    public static final Lazy<KSerializer<?>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer<>("unnamed.ProbeStatus", values()));
}
