package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Percent-encodes a path for a URL: each segment on its own, the slashes between them kept. */
public final class PathEncoder {
    public static final PathEncoder INSTANCE = new PathEncoder();

    private PathEncoder() {
    }

    public static String encode(String path) {
        String[] segments = path.split("/", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                builder.append('/');
            }
            builder.append(URLEncoder.encode(segments[i], StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return builder.toString();
    }
}
