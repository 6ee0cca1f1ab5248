package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * One finding of a package inspection: its id, where it was found (label), how serious it is,
 * whether the thing is present, its title and detail, the package and extra values. Bit 7 of mask
 * marks extras as not given (empty).
 */
public final class Finding {
    public final String id;
    public final SourceKind label;
    public final Severity severity;
    public final Category category;
    public final String title;
    public final String detail;
    public final String packageName;
    public final Map extras;

    public Finding(String id, SourceKind label, Severity severity, Category category, String title, String detail, String packageName, Map extras, int mask) {
        this.id = id;
        this.label = label;
        this.severity = severity;
        this.category = category;
        this.title = title;
        this.detail = detail;
        this.packageName = packageName;
        this.extras = (mask & 128) != 0 ? Collections.emptyMap() : extras;
    }
}
