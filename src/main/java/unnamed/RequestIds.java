package unnamed;

import java.util.UUID;

/** Fresh ids for clients and requests: a hidden prefix followed by a random UUID. */
public final class RequestIds {
    private RequestIds() {
    }

    public static String next(long prefixKey) {
        return StringDecoder.decodeString(prefixKey) + UUID.randomUUID();
    }
}
