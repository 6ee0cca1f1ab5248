/*
 * Names three probe-result sources; the kotlinx enum serializer is built on first access, and
 * racing first reads may each build one, keeping the first stored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Where a probe result came from. */
public enum ProbeKind {
    LOCAL,
    REMOTE,
    CACHE;

    public static final Lazy<KSerializer<?>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer<>("unnamed.ProbeKind", values()));
}
