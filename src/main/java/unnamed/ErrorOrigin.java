package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Which kind of request key a download came from; id is stored in settings, info labels errors. */
public enum ErrorOrigin {
    DEFAULT,
    PARAMETER,
    API_KEY,
    COOKIE,
    PROVIDER,
    UNKNOWN,
    /** A voice handed to the server host (VoiceMessageConverter.downloadVoice). */
    DOWNLOAD;

    public static final List all = Collections.unmodifiableList(Arrays.asList(values()));
    public static final ErrorOrigin onSecondary = PROVIDER;
    public static final ErrorOrigin unknown = UNKNOWN;
    /** Its serializer, made on first use (SerializerAccess2, the companion, hands it out). */
    public static final kotlin.Lazy lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
            () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ErrorOrigin.class.getName(), values()));

    public final String id;
    public final String info;

    ErrorOrigin() {
        this.id = name().toLowerCase(Locale.ROOT);
        this.info = this.id;
    }
}
