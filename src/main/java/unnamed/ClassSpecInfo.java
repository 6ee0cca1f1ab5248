package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A hook target spelled out: where the spec came from, the spec itself, the class (dotted), the
 * method name and its parameter descriptor "(...)", the flags and the versions it applies to.
 */
public final class ClassSpecInfo {
    public final SpecSource source;
    public final String spec;
    public final String className;
    public final String methodName;
    public final String parameters;
    public final Collection flags;
    public final Map versions;

    public ClassSpecInfo(SpecSource source, String spec, String className, String methodName, String parameters,
            Collection flags, Map versions) {
        this.source = source;
        this.spec = spec;
        this.className = className;
        this.methodName = methodName;
        this.parameters = parameters.indexOf(')') >= 0 ? parameters.substring(0, parameters.indexOf(')') + 1) : parameters;
        this.flags = flags;
        this.versions = versions;
    }
}
