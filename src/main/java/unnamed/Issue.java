package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One issue of a package inspection: its id, title and detail, the platform versions it applies
 * to, its severity, the package, extra values and the items it names (permissions, components,
 * traits). Bits 6 and 7 of mask mark extras and items as not given (empty).
 */
public final class Issue {
    public final String id;
    public final String title;
    public final String detail;
    public final Version version;
    public final Severity severity;
    public final String packageName;
    public final Map extras;
    public final List items;

    public Issue(String id, String title, String detail, Version version, Severity severity, String packageName, Map extras, List items, int mask) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.version = version;
        this.severity = severity;
        this.packageName = packageName;
        this.extras = (mask & 64) != 0 ? Collections.emptyMap() : extras;
        this.items = (mask & 128) != 0 ? Collections.emptyList() : items;
    }
}
