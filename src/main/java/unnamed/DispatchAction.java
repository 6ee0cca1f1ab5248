package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * One-argument action chosen by kind, around one captured value: 0 tests whether a queued
 * delivery has the captured key; 25 turns the response of a download lookup into the URL it ended
 * at (after redirects), failing for an error status.
 */
public final class DispatchAction implements Transform {
    public final int kind;
    public final Object captured;

    public DispatchAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ObjectUtils.areEqual(((DeliveryEntry) value).key, this.captured);
            case 25: {
                Response response = (Response) value;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("lookup of " + this.captured + " failed: HTTP " + response.code());
                    }
                    return response.request().url();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    response.close();
                }
            }
            default:
                throw new IllegalStateException("DispatchAction kind " + this.kind);
        }
    }
}
