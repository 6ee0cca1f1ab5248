/*
 * Passes its arguments to BaseProvider unchanged; resolve ignores both inputs and returns a new
 * StreamingEncoder(2, null, true) on every call.
 */
package unnamed;

public final class FallbackProvider extends BaseProvider {
    public FallbackProvider(String str, Environment3 environment3) {
        super(str, environment3);
    }

    @Override // unnamed.BaseProvider
    public final StreamingEncoder resolve(String str, Object obj) {
        return new StreamingEncoder(2, null, true);
    }
}
