package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class t10 {
    private t10() {
    }

    public static List zd1e56ebf700c(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List z567b77143fc6(Object item) {
        return Collections.singletonList(item);
    }

    /** A counter passed Integer.MAX_VALUE. */
    public static void zd26bd433ccd3() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
