package unnamed;

import java.io.IOException;

/** An HTTP request that got a failed response; response holds its status line and a body excerpt. */
public final class HttpFailure extends IOException {
    public final HttpResponseInfo response;

    public HttpFailure(HttpResponseInfo response) {
        super("HTTP " + response.describe());
        this.response = response;
    }
}
