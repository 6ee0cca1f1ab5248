/*
 * Lambda that fills a Builder3 with the content of a scrolling column when apply is called. The
 * fields captured at construction are handed to the child content objects. apply adds a header
 * built from the keys, a RequestFactory entry, an entry that gets the verbose flag, model, theme
 * and click callback, and one tied to the selected state. An extra keys-based entry is added only
 * when the list is empty. It ends with one builder.items call that covers every element of items.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ColumnContent implements Transform {
    public final ArrayList items;
    public final List keys;
    public final boolean verbose;
    public final Action model;
    public final CacheEntry3 theme;
    public final Transform onItemClick;
    public final MutableState selectedState;
    public final Transform footer;
    public final MutableState expandedState;
    public final Transform onRefresh;
    public final Transform onLoad;

    public ColumnContent(ArrayList items, List keys, boolean verbose, Action model, CacheEntry3 theme, Transform onItemClick, MutableState selectedState, Transform footer, MutableState expandedState, Transform onRefresh, Transform onLoad) {
        this.items = items;
        this.keys = keys;
        this.verbose = verbose;
        this.model = model;
        this.theme = theme;
        this.onItemClick = onItemClick;
        this.selectedState = selectedState;
        this.footer = footer;
        this.expandedState = expandedState;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Builder3; any other type throws ClassCastException here.
        Builder3 builder = (Builder3) obj;
        ComposeHelpers.decodeString(-3335437325782188782L);
        // Calling getClass on a null builder throws NullPointerException before anything is added.
        builder.getClass();
        List keys = this.keys;
        // The first argument separates this header use of KeysContent from the empty-list use
        // further down, which passes 2.
        KeysContent content = new KeysContent(1, keys);
        IntrinsicComposable composable = new IntrinsicComposable(830946687, true, content);
        Builder3.composable(builder, null, composable, 3);
        RequestFactory factory = RequestFactory.INSTANCE;
        Builder3.composable(builder, null, factory, 3);
        boolean verbose = this.verbose;
        Action model = this.model;
        CacheEntry3 theme = this.theme;
        Transform onItemClick = this.onItemClick;
        ComposeLambda lambda = new ComposeLambda(verbose, model, theme, onItemClick, 0);
        Builder3.composable(builder, null, new IntrinsicComposable(861495991, true, lambda), 3);
        MutableState selectedState = this.selectedState;
        SwitchedComposable switchedComposable = new SwitchedComposable(selectedState, 1);
        Builder3.composable(builder, null, new IntrinsicComposable(-834527368, true, switchedComposable), 3);
        ArrayList items = this.items;
        boolean isEmpty = items.isEmpty();
        // Shown only for an empty list, next to the other entries rather than in place of them.
        if (isEmpty) {
            KeysContent content2 = new KeysContent(2, keys);
            IntrinsicComposable intrinsic = new IntrinsicComposable(-1239688422, true, content2);
            Builder3.composable(builder, null, intrinsic, 3);
        }
        OpcodeFunction function = new OpcodeFunction(17);
        // The size is read once and passed to builder.items, together with ScanLoader and
        // ListHolder over the same list, so all three must see the same contents.
        int size = items.size();
        ScanLoader indexLookup = new ScanLoader(17, function, items);
        ListHolder listHolder = new ListHolder(1, items);
        Transform footer = this.footer;
        MutableState expandedState = this.expandedState;
        Transform onRefresh = this.onRefresh;
        Transform onLoad = this.onLoad;
        // The per-item content receives the whole list plus the footer, verbose flag, expanded
        // state and the refresh and load callbacks.
        ListContent listContent = new ListContent(items, footer, verbose, expandedState, onRefresh, onLoad);
        IntrinsicComposable composable2 = new IntrinsicComposable(802480018, true, listContent);
        builder.items(size, indexLookup, listHolder, composable2);
        return Unit.INSTANCE;
    }
}
