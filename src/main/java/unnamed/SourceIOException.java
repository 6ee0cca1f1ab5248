package unnamed;

import java.io.IOException;

public final class SourceIOException extends IOException {
    public final ErrorDetail detail;

    public SourceIOException(ErrorDetail detail, Throwable cause) {
        // The message is detail.source.name, so a null detail or source throws
        // NullPointerException here.
        super(detail.source.name, cause);
        this.detail = detail;
    }
}
