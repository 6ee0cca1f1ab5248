package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The conditions of one method matcher in a DexKit query: strings the method's code uses (specs),
 * further strings it must use as well (filters) and a rule string (also used by the code).
 */
public final class MethodHookHandle {
    public final List<String> specs = new ArrayList<>();
    public final List<String> filters = new ArrayList<>();
    public String rule;

    public void addSpecs(String... values) {
        specs.addAll(Arrays.asList(values));
    }

    public void addFilters(String... values) {
        filters.addAll(Arrays.asList(values));
    }

    public static void withRule(MethodHookHandle handle, String rule) {
        handle.rule = rule;
    }

    /** Every string the matched method's code must use. */
    public List<String> usingStrings() {
        List<String> all = new ArrayList<>(specs);
        all.addAll(filters);
        if (rule != null) {
            all.add(rule);
        }
        return all;
    }

    @Override
    public String toString() {
        return "matcher" + usingStrings();
    }
}
