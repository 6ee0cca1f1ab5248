/*
 * Fills a Builder3, passed in as the transform input, with a fixed sequence of slots built only
 * from values captured at construction. A header slot comes first and a footer slot last. Between
 * them, LIST mode binds one entry per element of items. Every other mode adds title, right and
 * card slots and then binds one entry per element of elements. Either list gets an extra
 * placeholder slot when it is empty, and the returned value does not depend on the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsRenderer implements Transform {

    public final String tag;

    public final Transform detail;

    public final Transform emptyView;
    public final Transform titleView;
    public final Transform summary;

    public final Transform header;
    public final Transform footer;

    public final Action5 sizer;
    public final Transform sizeLimit;

    public final List rows;

    public final Action5 bindingA;
    public final SuspendFunction2 bindingB;

    public final Transform cell;
    public final SuspendFunction2 measure;

    public final ErrorOrigin mode;

    public final Transform note;
    public final Transform footnote;

    public final List columns;

    public final Transform leadingIcon;
    public final SessionInfo2 session;
    public final ArrayList items;
    public final List elements;

    /**
     * Each of these two states is handed both to its own slot and to the card slot, so the title,
     * right and card content read the same objects.
     */
    public final z1a0d5ca3e2bf titleState;
    public final z1a0d5ca3e2bf rightSpec;

    public final ClickHandler clickHandler;

    public final Transform divider;
    public final Transform caption;
    public final SuspendFunction2 trailer;

    /**
     * Stores every argument as given, with no checks; a null items or elements list fails only
     * later, at isEmpty in transform, and only in the mode that reads it.
     */
    public ItemsRenderer(ErrorOrigin mode,
                         ArrayList items,
                         List elements,
                         Transform header,
                         Transform footer,
                         String tag,
                         Transform leadingIcon,
                         Transform emptyView,
                         z1a0d5ca3e2bf titleState,
                         z1a0d5ca3e2bf rightSpec,
                         SuspendFunction2 measure,
                         Transform titleView,
                         SessionInfo2 session,
                         Transform summary,
                         ClickHandler clickHandler,
                         Transform note,
                         List rows,
                         List columns,
                         Action5 bindingA,
                         Transform cell,
                         Transform detail,
                         SuspendFunction2 bindingB,
                         Transform caption,
                         Action5 sizer,
                         Transform sizeLimit,
                         Transform divider,
                         SuspendFunction2 trailer,
                         Transform footnote) {
        this.mode = mode;
        this.items = items;
        this.elements = elements;
        this.header = header;
        this.footer = footer;
        this.tag = tag;
        this.leadingIcon = leadingIcon;
        this.emptyView = emptyView;
        this.titleState = titleState;
        this.rightSpec = rightSpec;
        this.measure = measure;
        this.titleView = titleView;
        this.session = session;
        this.summary = summary;
        this.clickHandler = clickHandler;
        this.note = note;
        this.rows = rows;
        this.columns = columns;
        this.bindingA = bindingA;
        this.cell = cell;
        this.detail = detail;
        this.bindingB = bindingB;
        this.caption = caption;
        this.sizer = sizer;
        this.divider = divider;
        this.trailer = trailer;
        this.sizeLimit = sizeLimit;
        this.footnote = footnote;
    }

    @Override
    public final Object transform(Object o) {
        // The input must be a Builder3; anything else throws ClassCastException here, before any
        // slot is added.
        Builder3 builder = (Builder3) o;
        {
            ComposeHelpers.decodeString(-3334725709830783726L);
            String headerKey = ComposeHelpers.decodeString(-3334725782845227758L);
            // Added before the mode check, so the header slot is present in both modes; its
            // content receives mode and items along with header.
            Builder3.addSlot(builder, headerKey,
                    new Action4(1327086822, true, new ComposeLambda2(this.mode, this.header, this.items, 5)),
                    2);
            // List mode binds one row per item; otherwise title, right and card slots precede the element rows
            if (this.mode == ErrorOrigin.LIST) {
                // The placeholder is an extra slot, not a replacement: bindItems below still runs,
                // with a count of zero for an empty list.
                if (this.items.isEmpty()) {
                    Builder3.addSlot(builder, ComposeHelpers.decodeString(-3334725842974769902L),
                            Insets2.emptyPlaceholder,
                            2);
                }
                DispatchFunction function = new DispatchFunction(7);
                // The size passed to bindItems is read from items at this point, while the lookup,
                // holder and row content receive the list itself.
                int length = this.items.size();
                ScanLoader lookup = new ScanLoader(21, function, this.items);
                // Both branches pass the same constant to the Action4 that wraps row content; only
                // the content object differs, ListItemContent here and Section for elements.
                builder.bindItems(length, lookup,
                        new ListHolder(2, this.items),
                        new Action4(802480018,
                                true,
                                new ListItemContent(this.items, this.footer, this.tag, this.leadingIcon, this.emptyView)));
            } else {
                // Title, right and card slots are added in this order, before any element rows.
                String titleKey = ComposeHelpers.decodeString(-3334725881629475566L);
                Builder3.addSlot(builder, titleKey, new Action4(-518207038, true,
                                new SwitchedComposable(this.titleState, 2)),
                        2);
                String rightKey = ComposeHelpers.decodeString(-3334725933169083118L);
                Builder3.addSlot(builder, rightKey, new Action4(274379947, true,
                                new SwitchedComposable(this.rightSpec, 3)),
                        2);
                String cardKey = ComposeHelpers.decodeString(-3334725971823788782L);
                // The card content gets measure together with titleState and rightSpec, the same
                // objects given to the two slots above.
                Builder3.addSlot(builder, cardKey, new Action4(1177595786, true,
                                new CardContentLambda(this.measure, this.titleState, this.rightSpec)),
                        2);
                // With no elements, a separate footer placeholder slot is added, and binding still
                // follows with a count of zero.
                if (this.elements.isEmpty()) {
                    Builder3.addSlot(builder, ComposeHelpers.decodeString(-3334726019068429038L),
                            Insets2.footerPlaceholder,
                            2);
                }
                Defaults8 defaults = Defaults8.customFooter;
                int count = this.elements.size();
                List list = this.elements;
                // The key loader is built only when Defaults8.customFooter is non-null; otherwise
                // bindItems gets null as its lookup argument.
                ScanLoader loader = defaults != null ? new ScanLoader(defaults, list, 3) : null;
                builder.bindItems(count, loader,
                        new ElementList(7, this.elements),
                        new Action4(802480018,
                                true,
                                new Section(this.elements, this.titleView, this.session, this.summary)));
            }
        }
        {
            String footerKey = ComposeHelpers.decodeString(-3334726070608036590L);
            // Added after the if/else, so the footer slot always follows the rows in both modes;
            // Footer receives mode, every remaining captured value and the trailing 1.
            Builder3.addSlot(builder, footerKey, new Action4(1419878607,
                            true,
                            new Footer(this.mode,
                                    this.clickHandler,
                                    this.note,
                                    this.rows,
                                    this.columns,
                                    this.bindingA,
                                    this.cell,
                                    this.detail,
                                    this.bindingB,
                                    this.caption,
                                    this.sizer,
                                    this.sizeLimit,
                                    this.divider,
                                    this.trailer,
                                    this.footnote,
                                    1)),
                    2);
            // The same static value is returned on every call; the work of this method is the
            // slots it adds to builder.
            return ap1.z785e87d5af87;
        }
    }
}
