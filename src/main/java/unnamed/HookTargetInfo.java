package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/** A resolved hook target: its descriptor (also its name), the host method and what found it. */
public final class HookTargetInfo {
    public final String descriptor;
    public final String name;
    public final Method loader;
    public final List dependencies;

    public HookTargetInfo(String descriptor, String methodName, Method loader, List dependencies) {
        this.descriptor = descriptor;
        this.name = descriptor;
        this.loader = loader;
        this.dependencies = dependencies;
    }
}
