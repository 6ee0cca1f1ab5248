/*
 * Helpers that build ApiException results, turn an Article into a Label2, read the first usable
 * value among several config keys, and parse a URL into HttpUrl without throwing.
 */
package unnamed;

import okhttp3.HttpUrl;

public abstract class NetUtils {
    /**
     * Bit 8 of mask drops statusCode and bit 16 drops requestBody, so mask 24 passes both as null.
     * The cause in the resulting Payload is always null.
     */
    public static ApiException newResult(ErrorKind kind, String message, boolean cached, Integer statusCode, TrackSettings requestBody, int mask) {
        return createResult(kind, message, cached, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? null : requestBody);
    }

    public static final Label2 toDescriptor(Article article) {
        // article.url must be non-null, since toString is called on it.
        return new Label2(article.author, article.description, article.body, article.url.toString());
    }

    public static final ApiException createResult(ErrorKind kind, String message, boolean cached, Integer statusCode, TrackSettings requestBody) {
        // Mask 16 tells Payload to null its cause, which is already passed as null here.
        return new ApiException(new Payload(kind, message, cached, statusCode, null, requestBody, 16));
    }

    public static final String firstNotBlank(ConfigMap configMap, String... keys) {
        // Keys are checked in the given order, and the first value that is non-null and not blank
        // wins. Null comes back when every key misses or no keys are given.
        TransformingSequence values = FlowUtils.map(ArrayUtils.asList(keys), new ConfigLookup(configMap, 1));
        MappedIterator iterator = new MappedIterator(values);
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (value != null && !StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /** The same lookup under the name SuspendOwner uses: the first non-blank value among keys. */
    public static final String listEntriesFamily(ConfigMap configMap, String... keys) {
        return firstNotBlank(configMap, keys);
    }

    public static final HttpUrl parseUrlOrNull(String url) {
        Object result;
        try {
            // Any Throwable from parsing, such as one for a malformed string, is wrapped in
            // Failure and turned into a null result instead of propagating.
            result = HttpUrl.Companion.get(url);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (HttpUrl) (result instanceof Failure ? null : result);
    }
}
