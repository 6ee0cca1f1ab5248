package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets. */
public final class zd1fd2294c5b3 {
    public static final Charset z785e87d5af87 = StandardCharsets.UTF_8;

    private zd1fd2294c5b3() {
    }
}
