package unnamed;

import java.io.IOException;

/** A page answered with a status that is not success; details tells at which page and status. */
public final class HttpStatusException extends IOException {
    public final String details;

    public HttpStatusException(String message, String details) {
        super(message);
        this.details = details;
    }
}
