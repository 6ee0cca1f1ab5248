package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A DexKit method query: the strings every found method uses (names), the matchers built by the
 * hooks added (each a Transform over a MethodHookHandle), and the packages searched (all when
 * empty).
 */
public final class MethodVisitor {
    public List names = new ArrayList();
    public final List<Transform> hooks = new ArrayList<>();
    public final List<String> packages = new ArrayList<>();

    public void addHook(Transform hook) {
        hooks.add(hook);
    }

    /** The names and every matcher's strings, once each. */
    public List<String> usingStrings() {
        Set<String> all = new LinkedHashSet<>();
        for (Object name : names) {
            all.add(String.valueOf(name));
        }
        for (Transform hook : hooks) {
            MethodHookHandle handle = new MethodHookHandle();
            hook.transform(handle);
            all.addAll(handle.usingStrings());
        }
        return new ArrayList<>(all);
    }
}
