package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/** A spec resolved in the host: its name, the method (null when not found) and the errors met. */
public final class ClassHandle {
    public final String name;
    public final Method loader;
    public final List errors;

    public ClassHandle(String name, Method loader, List errors) {
        this.name = name;
        this.loader = loader;
        this.errors = errors;
    }
}
