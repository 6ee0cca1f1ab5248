package unnamed;

import java.io.IOException;

public final class SourceIOException extends IOException {
    public final ErrorDetail detail;

    public SourceIOException(ErrorDetail detail, Throwable cause) {
        // The message is detail.message, so a null detail throws
        // NullPointerException here.
        super(detail.message, cause);
        this.detail = detail;
    }
}
