package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope a lazy list's content fills: single items and slots (addSlot, composable) and runs of
 * items (bindItems), as in ItemsWrapper. A navigation host fills one with its graph: each
 * destination (addComposable) is an item keyed by its route, and the host shows the destination
 * of the route on top of its navigator's back stack; in a BaseComponentActivity a back press goes back one
 * destination while there is one to go back to.
 */
public final class Builder3 extends ItemsWrapper {
    /** The receiver of an item's or a destination's content. */
    public static final Composer2 ITEM_SCOPE = new Composer2();

    public Builder3(Transform content) {
        super(content);
    }

    /** item(key, contentType, content); mask bit 0 leaves key at its default. */
    public static void addSlot(Builder3 builder, Object key, Object content, int mask) {
        builder.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void composable(Builder3 builder, Object key, Object content, int mask) {
        addSlot(builder, key, content, mask);
    }

    /** composable(route, content): the destination shown while route is on top of the back stack. */
    public static void addComposable(Builder3 builder, String route, Object content, int mask) {
        builder.item(route, null, content);
    }

    /** items(count, key, contentType, itemContent): key and contentType map an index (either may be null). */
    public final void bindItems(int count, Object key, Object contentType, Object itemContent) {
        enqueue(count, key instanceof Transform ? (Transform) key : null,
                contentType instanceof Transform ? (Transform) contentType : null, itemContent);
    }

    /** The content of the item whose key is route, or null. */
    public final Object destination(String route) {
        for (Interval interval : this.intervals) {
            if (!interval.indexed && interval.key != null && route.equals(interval.key.invoke(Integer.valueOf(0)))) {
                return interval.content;
            }
        }
        return null;
    }

    /** Composes one item's content: an indexed item gets its index, a single item only the scope. */
    public static void renderItem(Object content, boolean indexed, int index, Composer composer) {
        if (content instanceof Action4) {
            Action4 item = (Action4) content;
            if (indexed && item.block instanceof kotlin.jvm.functions.Function4) {
                item.render(ITEM_SCOPE, Integer.valueOf(index), composer, 0);
            } else {
                item.render(ITEM_SCOPE, composer, 0);
            }
        } else if (indexed && content instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) content).invoke(ITEM_SCOPE, Integer.valueOf(index), composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(ITEM_SCOPE, composer, 0);
        } else if (content != null) {
            ComposableLambdas.invokeContent(content, composer, 0);
        }
    }

    /** Composes every item of scope in order, each in a group keyed by its key (or its position). */
    public static void renderItems(ItemsHolder scope, Composer composer) {
        int position = 0;
        for (Interval interval : scope.intervals) {
            for (int i = 0; i < interval.count; i++) {
                Object key = interval.key != null ? interval.key.invoke(Integer.valueOf(i)) : null;
                composer.startMovableGroup(-1183472941, key != null ? key : Integer.valueOf(position));
                renderItem(interval.content, interval.indexed, i, composer);
                composer.endMovableGroup();
                position++;
            }
        }
    }

    /**
     * The back stack of a navigation host: navigate pushes a route, popBackStack takes the top one off.
     * While a route is pushed, a back press pops it (backCallback, once the host has registered it).
     */
    public static final class Navigator {
        public final MutableState backStack = StateFactory.mutableStateOf(new ArrayList<String>());
        public final BackCallback backCallback = new BackCallback(this);

        @SuppressWarnings("unchecked")
        public final List<String> routes() {
            return (List<String>) this.backStack.getValue();
        }

        /** The route shown: the top of the back stack, or start while it is empty. */
        public final String current(String start) {
            List<String> routes = routes();
            return routes.isEmpty() ? start : routes.get(routes.size() - 1);
        }

        public final void navigate(String route) {
            List<String> next = new ArrayList<>(routes());
            next.add(route);
            this.backStack.setValue(next);
            this.backCallback.setEnabled(true);
        }

        /** Goes back one destination; false when only the start destination is shown. */
        public final boolean popBackStack() {
            List<String> routes = routes();
            if (routes.isEmpty()) {
                return false;
            }
            this.backStack.setValue(new ArrayList<>(routes.subList(0, routes.size() - 1)));
            this.backCallback.setEnabled(routes.size() > 1);
            return true;
        }
    }

    /** The back-press callback of a navigator: a back press goes back one destination. */
    public static final class BackCallback extends Registrant {
        public final Navigator navigator;

        public BackCallback(Navigator navigator) {
            super(null, false);
            this.navigator = navigator;
        }

        @Override
        public void attachTo(BackEventBuilder backEvent) {
        }

        @Override
        public void detachFrom(BackEventBuilder backEvent) {
        }

        @Override
        public void refresh() {
            this.navigator.popBackStack();
        }

        @Override
        public void onCancel() {
        }
    }

    public static Navigator rememberNavigator(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = new Navigator();
            composer.updateRememberedValue(value);
        }
        return (Navigator) value;
    }

    /**
     * NavHost(navigator, startRoute, modifier, graph): builds the graph (a function filling a
     * Builder3) and shows the destination of the current route in a box filling modifier.
     */
    public static void host(Navigator navigator, String startRoute, Modifier modifier, Transform graph,
            Composer composer) {
        composer.startGroup(-1900115612);
        Object context = composer.consume(ContextKeys.LOCAL_CONTEXT);
        if (navigator.backCallback.owner == null && context instanceof BaseComponentActivity) {
            CallbackOwner.attach(((BaseComponentActivity) context).onBackPressedDispatcher, navigator.backCallback);
        }
        String route = navigator.current(startRoute);
        Object content = new Builder3(graph).destination(route);
        if (content == null) {
            throw new IllegalArgumentException("no destination " + route + " in the navigation graph");
        }
        composer.startMovableGroup(-1900115613, route);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false), modifier,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    renderItem(content, false, 0, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, null, composer);
        composer.endMovableGroup();
        composer.endGroup();
    }
}
