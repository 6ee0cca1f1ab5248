package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The two options of a list's selector chips and pages; no caller shows their labels. */
public enum SelectorOption {
    PRIMARY,
    SECONDARY;

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label = "";
}
