package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Links between sources: attach puts a source at an index among a target's linked sources, bind
 * gives a source the binding it is laid out with. The links are looked up with sourcesOf/bindingOf.
 */
public final class Links {
    private static final Map<Target, List<Source>> SOURCES = new WeakHashMap<>();
    private static final Map<Source, Binding> BINDINGS = new WeakHashMap<>();

    private Links() {
    }

    public static synchronized void attach(Target target, Source source, int index) {
        List<Source> sources = SOURCES.computeIfAbsent(target, key -> new ArrayList<>());
        sources.add(Math.max(0, Math.min(index, sources.size())), source);
    }

    public static synchronized void bind(Source source, Binding binding) {
        BINDINGS.put(source, binding);
    }

    public static synchronized List<Source> sourcesOf(Target target) {
        List<Source> sources = SOURCES.get(target);
        return sources == null ? Collections.emptyList() : new ArrayList<>(sources);
    }

    public static synchronized Binding bindingOf(Source source) {
        return BINDINGS.get(source);
    }
}
