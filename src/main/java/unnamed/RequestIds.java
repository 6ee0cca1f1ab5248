package unnamed;

import java.util.UUID;

/**
 * Fresh ids for clients and requests: a random canonical UUID, as the online bridge service
 * requires. The key is the hidden text of the caller's null check, as in SerialUtils.randomId.
 */
public final class RequestIds {
    private RequestIds() {
    }

    public static String next(long checkKey) {
        return UUID.randomUUID().toString();
    }
}
