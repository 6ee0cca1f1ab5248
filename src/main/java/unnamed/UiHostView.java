/*
 * Renders the UiNode tree a Composer builds inside one android View and routes touches and
 * keyboard input back to it. onMeasure clears the Box map and measures from the root (measure for
 * a node's modifiers, measureChildren for its policy, alignChildren for cross placement); onDraw
 * then walks the tree with those boxes, applying each node's modifier elements in order and
 * collecting hit Targets, popups and embedded views. onTouchEvent and the input connection act on
 * what the last draw collected. Scroll offsets and started pointer handlers outlive a pass in
 * their own maps, and attach wires a composer so an invalidation recomposes, re-measures and
 * redraws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Shows the node tree a Composer builds (UiNode) in an android view: lays the nodes out by their
 * measure policy (row, column, or box) and modifiers (padding, size, fill, weight, offset, scroll),
 * draws backgrounds, borders, clips, texts and icons, delivers taps to clickable nodes and drags to
 * scrolling ones. A state write re-runs the composition and lays the tree out again.
 */
public final class UiHostView extends View {
    public final Composer composer;
    public final UiNode root;
    final float density;
    /**
     * One Box per node from the last onMeasure, keyed by identity so equal-looking nodes stay
     * apart; draw and boundsOf skip a node that has none.
     */
    final IdentityHashMap<UiNode, Box> boxes = new IdentityHashMap<>();
    /**
     * Per scrolling node the {x, y} pixels scrolled, created on the first drag; it survives
     * re-layout and is clamped to the content at each draw.
     */
    final IdentityHashMap<UiNode, int[]> scrollOffsets = new IdentityHashMap<>();
    /**
     * Filled in draw order by each onDraw; lookups scan from the end so the last drawn, innermost
     * or topmost, target wins.
     */
    final ArrayList<Target> targets = new ArrayList<>();
    /**
     * Where the current press went down, for the 8 dp slop that turns it into a drag.
     */
    float downX;
    float downY;
    /**
     * The previous move's point: each move scrolls by its distance from here.
     */
    float lastY;
    float lastX;
    /**
     * The innermost scrolling target under the press, chosen on ACTION_DOWN when no drag target or
     * view took it.
     */
    Target scrolling;
    /** The drag target (or embedded view) a press started on; it gets the moves until the finger lifts. */
    Target pressed;
    /**
     * Set once a move passes the slop; a lift after that is neither a tap nor a popup dismissal.
     */
    boolean dragged;
    /** The views embedded in nodes at the last draw, and where: children of this view's parent laid over their node. */
    final java.util.LinkedHashMap<View, RectF> embedded = new java.util.LinkedHashMap<>();
    /**
     * The views placed by the previous placeEmbedded, so views no longer drawn can be taken out of
     * the parent.
     */
    final ArrayList<View> shownViews = new ArrayList<>();
    /** The view's size at the last measure: the room a popup may take. */
    int viewWidth;
    int viewHeight;
    /** Popups met while drawing (drawn over the rest, in order) with the origin their parent placed them at. */
    final ArrayList<Object[]> pendingPopups = new ArrayList<>();
    /** The popups drawn last, with their bounds: a tap outside them dismisses the topmost. */
    final ArrayList<Object[]> drawnPopups = new ArrayList<>();
    /** The pointer-input handlers started, by node: each runs once for its key (a new key starts it again). */
    final IdentityHashMap<UiNode, Object> pointerKeys = new IdentityHashMap<>();

    /** A node's laid-out box: position in its parent's content area, size, and its text layout. */
    static final class Box {
        int x;
        int y;
        int width;
        int height;
        /**
         * Content size before clamping; on a scrolling axis it can exceed the box, and the
         * difference is the scroll limit.
         */
        int contentWidth;
        int contentHeight;
        /**
         * Padding to the left and top from layout: text and children are drawn from this inset.
         */
        int insetLeft;
        int insetTop;
        StaticLayout text;
    }

    /** A clickable or scrolling node and where it was drawn. */
    static final class Target {
        final RectF bounds;
        final UiNode node;
        /**
         * Each Target built in draw sets at most one of click, scroll, drag and view; one with
         * none of them marks an editable text for focusInput.
         */
        final Modifiers.ClickElement click;
        final Modifiers.ScrollElement scroll;
        /** A node taking drags (a slider), or an embedded view that gets the touches on it. */
        Modifiers.DragElement drag;
        View view;

        Target(RectF bounds, UiNode node, Modifiers.ClickElement click, Modifiers.ScrollElement scroll) {
            this.bounds = bounds;
            this.node = node;
            this.click = click;
            this.scroll = scroll;
        }
    }

    public UiHostView(Context context, Composer composer) {
        super(context);
        this.composer = composer;
        this.root = (UiNode) composer.rootNode;
        this.density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /** Adds a view showing composer's nodes to host; state writes then recompose on the main thread. */
    public static UiHostView attach(ViewGroup host, Composer composer) {
        UiHostView view = new UiHostView(host.getContext(), composer);
        host.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The recompose is posted rather than run inside the state write, so it happens later on
        // the view's thread; requestLayout then re-runs onMeasure over the new tree and invalidate
        // redraws it.
        composer.onInvalidate = () -> view.post(() -> {
            composer.recompose();
            view.requestLayout();
            view.invalidate();
        });
        return view;
    }

    /** Where node was laid out, in this view's coordinates (null before layout or for a node not shown). */
    public RectF boundsOf(UiNode node) {
        Box box = this.boxes.get(node);
        if (box == null) {
            return null;
        }
        float x = box.x;
        float y = box.y;
        // Walks up to, not including, the root, adding each ancestor's place and padding inset and
        // taking off its scroll: a box at (4, 10) in a parent at (20, 30) with insetLeft 8,
        // scrolled 5 down, ends at (32, 35) for that level.
        for (UiNode parent = node.parent; parent != null && parent != this.root; parent = parent.parent) {
            Box outer = this.boxes.get(parent);
            // An ancestor without a box leaves the node's place unknown.
            if (outer == null) {
                return null;
            }
            x += outer.x + outer.insetLeft;
            y += outer.y + outer.insetTop;
            int[] offset = this.scrollOffsets.get(parent);
            if (offset != null) {
                x -= offset[0];
                y -= offset[1];
            }
        }
        return new RectF(x, y, x + box.width, y + box.height);
    }

    /**
     * Whole pixels from dp, with NaN or infinite sizes (unset or unbounded) giving 0: 16 dp at
     * density 2.75 is 44.
     */
    int px(float dp) {
        return Float.isNaN(dp) || Float.isInfinite(dp) ? 0 : Math.round(dp * this.density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED means no limit: the tree is measured at its natural size and the view takes
        // that size on that axis.
        boolean boundedW = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean boundedH = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        // Boxes are rebuilt each pass, so a node that left the tree leaves no box behind.
        this.boxes.clear();
        this.viewWidth = width;
        this.viewHeight = height;
        // A null policy measures the root's children like a box, each from the same origin.
        Box box = measureChildren(this.root, null, width, height, boundedW, boundedH);
        int measuredW = boundedW ? width : box.width;
        int measuredH = boundedH ? height : box.height;
        // The root's children are aligned in the final size; with no policy only a child's own
        // AlignElement moves it.
        alignChildren(this.root, null, measuredW, measuredH);
        setMeasuredDimension(measuredW, measuredH);
    }

    // ------------------------------------------------------------------------------------ layout

    Box measure(UiNode node, int maxWidth, int maxHeight, boolean boundedW, boolean boundedH) {
        // The box is registered first so the parent's passes find it. Modifier elements are read
        // in order, so padding met before a size is added to it and padding after it comes out of
        // it: at density 1, padding 8 then size 100 makes a 116-px box, while size 100 then
        // padding 8 makes a 100-px box with 84 px for content.
        Box box = new Box();
        this.boxes.put(node, box);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        int minW = 0;
        int minH = 0;
        // MAX_VALUE marks an unbounded axis; later steps test for it rather than doing arithmetic
        // with it.
        int maxW = boundedW ? maxWidth : Integer.MAX_VALUE;
        int maxH = boundedH ? maxHeight : Integer.MAX_VALUE;
        boolean fixedW = false;
        boolean fixedH = false;
        boolean scrollV = false;
        boolean scrollH = false;
        for (Modifier element : node.modifier.elements()) {
            if (element instanceof Modifiers.PaddingElement) {
                Modifiers.PaddingElement p = (Modifiers.PaddingElement) element;
                left += px(p.start);
                top += px(p.top);
                right += px(p.end);
                bottom += px(p.bottom);
            } else if (element instanceof Modifiers.SizeElement) {
                Modifiers.SizeElement s = (Modifiers.SizeElement) element;
                // Once an earlier element fixed the axis, a later minimum can no longer widen it.
                if (!Float.isNaN(s.minWidth) && !fixedW) {
                    minW = Math.max(minW, Math.min(maxW, px(s.minWidth) + left + right));
                }
                if (!Float.isNaN(s.minHeight) && !fixedH) {
                    minH = Math.max(minH, Math.min(maxH, px(s.minHeight) + top + bottom));
                }
                if (!Float.isNaN(s.maxWidth) && !Float.isInfinite(s.maxWidth)) {
                    // A maximum never falls below the minimum already set, and equal minimum and
                    // maximum (a plain size) fix the axis.
                    maxW = Math.max(minW, Math.min(maxW, px(s.maxWidth) + left + right));
                    fixedW |= s.maxWidth == s.minWidth;
                }
                if (!Float.isNaN(s.maxHeight) && !Float.isInfinite(s.maxHeight)) {
                    maxH = Math.max(minH, Math.min(maxH, px(s.maxHeight) + top + bottom));
                    fixedH |= s.maxHeight == s.minHeight;
                }
            } else if (element instanceof Modifiers.FillElement) {
                Modifiers.FillElement f = (Modifiers.FillElement) element;
                // A fill applies only to a bounded axis not yet fixed: fraction 0.5 of a 400-px
                // maximum makes the width exactly 200, or the earlier minimum if that is larger.
                if (f.horizontal && maxW != Integer.MAX_VALUE && !fixedW) {
                    minW = Math.max(minW, Math.round(maxW * f.fraction));
                    maxW = minW;
                    fixedW = true;
                }
                if (f.vertical && maxH != Integer.MAX_VALUE && !fixedH) {
                    minH = Math.max(minH, Math.round(maxH * f.fraction));
                    maxH = minH;
                    fixedH = true;
                }
            } else if (element instanceof SizingSpec) {
                // Sizing's fill modifiers (fillMaxWidth and the like under their other names).
                SizingSpec f = (SizingSpec) element;
                if (f.horizontal && maxW != Integer.MAX_VALUE && !fixedW) {
                    minW = Math.max(minW, Math.round(maxW * f.fraction));
                    maxW = minW;
                    fixedW = true;
                }
                if (f.vertical && maxH != Integer.MAX_VALUE && !fixedH) {
                    minH = Math.max(minH, Math.round(maxH * f.fraction));
                    maxH = minH;
                    fixedH = true;
                }
            } else if (element instanceof Modifiers.ScrollElement) {
                // Marks the scrolled axis, which is then measured without a bound and aligned to
                // its content size.
                if (((Modifiers.ScrollElement) element).vertical) {
                    scrollV = true;
                } else {
                    scrollH = true;
                }
            }
        }
        // Room for content is the limit less padding, never below 0; an unbounded axis stays
        // MAX_VALUE.
        int availW = maxW == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxW - left - right);
        int availH = maxH == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxH - top - bottom);
        int contentW;
        int contentH;
        if (node.text instanceof Logger.TextNodeSpec) {
            Logger.TextNodeSpec spec = (Logger.TextNodeSpec) node.text;
            // Unbounded text is laid out 1 << 20 px wide so it does not wrap; the content width is
            // the widest line, not the layout width.
            StaticLayout layout = textLayout(spec, availW == Integer.MAX_VALUE ? 1 << 20 : availW);
            box.text = layout;
            int lines = layout.getLineCount();
            float widest = 0.0F;
            for (int i = 0; i < lines; i++) {
                widest = Math.max(widest, layout.getLineWidth(i));
            }
            contentW = (int) Math.ceil(widest);
            contentH = layout.getHeight();
        } else {
            // A scrolling axis is measured as unbounded so its content may outgrow the box.
            Box inner = measureChildren(node, node.measurePolicy, availW, availH, availW != Integer.MAX_VALUE && !scrollH,
                    availH != Integer.MAX_VALUE && !scrollV);
            contentW = inner.width;
            contentH = inner.height;
        }
        box.contentWidth = contentW;
        box.contentHeight = contentH;
        box.insetLeft = left;
        box.insetTop = top;
        // Content plus padding, clamped to the limits: 50 px of content with 8 px padding each
        // side and a 100-px minimum gives 100.
        box.width = clamp(contentW + left + right, minW, maxW);
        box.height = clamp(contentH + top + bottom, minH, maxH);
        // Children align within the larger of content and inner box size, so a centred child
        // centres in a box wider than its content; a scrolling axis keeps the content size.
        alignChildren(node, node.measurePolicy, scrollH ? contentW : Math.max(contentW, box.width - left - right),
                scrollV ? contentH : Math.max(contentH, box.height - top - bottom));
        for (UiNode child : node.children) {
            // Popups, measured apart in laidOut, go to the parent's left edge just below it:
            // children are drawn from the top inset, so box.height - top lands on the outer bottom
            // edge.
            Box popup = popupOf(child) != null ? this.boxes.get(child) : null;
            if (popup != null) {
                popup.x = 0;
                popup.y = box.height - top;
            }
        }
        return box;
    }

    /** The popup element of node (shown over the rest, below its parent), or null. */
    static Modifiers.PopupElement popupOf(UiNode node) {
        for (Modifier element : node.modifier.elements()) {
            if (element instanceof Modifiers.PopupElement) {
                return (Modifiers.PopupElement) element;
            }
        }
        return null;
    }

    /** node's children that take part in its layout: a popup is measured on its own, in the view's room. */
    List<UiNode> laidOut(UiNode node) {
        // Without popup children the node's own list is returned; otherwise a new list without
        // them, each popup measured in the view's full size from onMeasure so it neither depends
        // on nor resizes its parent.
        List<UiNode> children = node.children;
        for (UiNode child : children) {
            if (popupOf(child) != null) {
                children = new ArrayList<>();
                for (UiNode each : node.children) {
                    if (popupOf(each) == null) {
                        children.add(each);
                    } else {
                        measure(each, this.viewWidth, this.viewHeight, true, true);
                    }
                }
                break;
            }
        }
        return children;
    }

    /**
     * When min exceeds max the minimum wins: clamp(5, 10, 8) is 10.
     */
    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The first LayoutWeight counts; none gives 0, an unweighted child.
     */
    static float weightOf(UiNode node) {
        for (Modifier element : node.modifier.elements()) {
            if (element instanceof LayoutWeight) {
                return ((LayoutWeight) element).weight;
            }
        }
        return 0.0F;
    }

    /**
     * Only an ArrangementSpec gives a fixed gap; any other arrangement starts at 0, and
     * SpaceBetween is worked out after measuring.
     */
    int spacingOf(Object arrangement) {
        return arrangement instanceof ArrangementSpec ? px(((ArrangementSpec) arrangement).space) : 0;
    }

    /**
     * Horizontal alignment assumes left-to-right; a value that is not an Alignment places at 0.
     */
    static int align(Object alignment, int size, int space) {
        return alignment instanceof Alignment ? ((Alignment) alignment).align(size, space, LayoutDirection.Ltr) : 0;
    }

    /** Lays out node's children by policy in the given space; the result's size is what they cover. */
    Box measureChildren(UiNode node, Object policy, int availW, int availH, boolean boundedW, boolean boundedH) {
        Box result = new Box();
        // laidOut runs first, so popup children are measured on their own and kept out of the
        // flow.
        List<UiNode> children = laidOut(node);
        if (policy instanceof GridMeasurePolicy) {
            return measureGrid((GridMeasurePolicy) policy, children, availW, availH);
        }
        if (policy instanceof ColumnMeasurePolicy || policy instanceof RowMeasurePolicy) {
            boolean column = policy instanceof ColumnMeasurePolicy;
            int spacing = spacingOf(column ? ((ColumnMeasurePolicy) policy).verticalArrangement
                    : ((RowMeasurePolicy) policy).horizontalArrangement);
            boolean boundedMain = column ? boundedH : boundedW;
            int availMain = column ? availH : availW;
            int used = 0;
            float totalWeight = 0.0F;
            // First pass: unweighted children take room in order, each offered only what earlier
            // ones left; weighted ones wait when the main axis is bounded.
            for (UiNode child : children) {
                float weight = weightOf(child);
                // With no bound on the main axis there is nothing to split, so a weighted child is
                // measured like any other.
                if (weight > 0.0F && boundedMain) {
                    totalWeight += weight;
                    continue;
                }
                Box b = column ? measure(child, availW, Math.max(0, availMain - used), boundedW, boundedH)
                        : measure(child, Math.max(0, availMain - used), availH, boundedW, boundedH);
                used += column ? b.height : b.width;
            }
            // Gaps fall only between children: three children with 8-px spacing add 16.
            used += spacing * Math.max(0, children.size() - 1);
            if (totalWeight > 0.0F) {
                // What is left is split by weight: 300 px with weights 1 and 2 gives 100 and 200,
                // each share rounded on its own.
                int remaining = Math.max(0, availMain - used);
                for (UiNode child : children) {
                    float weight = weightOf(child);
                    if (weight > 0.0F) {
                        int share = Math.round(remaining * weight / totalWeight);
                        // The child is measured with its share as a bounded main axis, and its box
                        // is then set to the share whatever size it chose.
                        Box b = column ? measure(child, availW, share, boundedW, true)
                                : measure(child, share, availH, true, boundedH);
                        if (column) {
                            b.height = share;
                        } else {
                            b.width = share;
                        }
                        used += share;
                    }
                }
            }
            // The cross size is the largest child's; every child has a box by now from one of the
            // two passes.
            int cross = 0;
            for (UiNode child : children) {
                Box b = this.boxes.get(child);
                cross = Math.max(cross, column ? b.width : b.height);
            }
            int position = 0;
            Object arrangement = column ? ((ColumnMeasurePolicy) policy).verticalArrangement
                    : ((RowMeasurePolicy) policy).horizontalArrangement;
            // SpaceBetween replaces the gap with the leftover spread between children: 100 px left
            // among 3 children gives 50 between each, and integer division drops any remainder.
            if (arrangement instanceof SpaceBetween && boundedMain && children.size() > 1) {
                spacing = Math.max(0, availMain - used) / (children.size() - 1);
                used += spacing * (children.size() - 1);
            }
            // Children follow each other along the main axis; the cross position is set by
            // alignChildren.
            for (UiNode child : children) {
                Box b = this.boxes.get(child);
                if (column) {
                    b.y = position;
                    position += b.height + spacing;
                } else {
                    b.x = position;
                    position += b.width + spacing;
                }
            }
            result.width = column ? cross : used;
            result.height = column ? used : cross;
            return result;
        }
        // Any other policy, a box or none, stacks children at the same origin and covers the
        // largest of them.
        int width = 0;
        int height = 0;
        for (UiNode child : children) {
            Box b = measure(child, availW, availH, boundedW, boundedH);
            width = Math.max(width, b.width);
            height = Math.max(height, b.height);
        }
        result.width = width;
        result.height = height;
        return result;
    }

    /**
     * Lays grid cells out in lines: as many columns as the cells' minimum width allows, a cell whose span is the
     * whole line on a line of its own.
     */
    Box measureGrid(GridMeasurePolicy grid, List<UiNode> children, int availW, int availH) {
        int hs = spacingOf(grid.horizontalArrangement);
        int vs = spacingOf(grid.verticalArrangement);
        int minCell = px(grid.cells.minSize);
        // An unbounded width falls back to a single minimum cell width.
        int width = availW == Integer.MAX_VALUE ? minCell : availW;
        int columns = grid.cells.columns(width, minCell, hs);
        // Cells share the width left after the gaps: 360 px, 3 columns and 12-px gaps give (360 -
        // 24) / 3 = 112.
        int cellW = Math.max(0, (width - hs * (columns - 1)) / columns);
        int y = 0;
        int column = 0;
        int lineHeight = 0;
        for (UiNode child : children) {
            boolean full = GridMeasurePolicy.fullLine(child);
            // A new line starts before a full-line cell or when the line is full; column > 0 keeps
            // a cell at the start of a line from opening an empty one.
            if (column > 0 && (full || column >= columns)) {
                y += lineHeight + vs;
                column = 0;
                lineHeight = 0;
            }
            // Cells get a bounded width and unbounded height; a full-line cell gets the whole
            // width.
            Box b = measure(child, full ? width : cellW, availH, true, false);
            b.x = full ? 0 : column * (cellW + hs);
            b.y = y;
            if (full) {
                // A full-line cell moves y past itself and leaves column at 0, so the next cell
                // opens a new line.
                y += b.height + vs;
            } else {
                lineHeight = Math.max(lineHeight, b.height);
                column++;
            }
        }
        if (column > 0) {
            y += lineHeight + vs;
        }
        Box result = new Box();
        result.width = width;
        // The gap added after the last line is taken off; no children gives 0.
        result.height = children.isEmpty() ? 0 : Math.max(0, y - vs);
        return result;
    }

    /** Places node's children across (row, column) or in both directions (box) in its content size. */
    void alignChildren(UiNode node, Object policy, int width, int height) {
        if (policy instanceof GridMeasurePolicy) {
            // Grid cells were already placed by measureGrid.
            return;
        }
        for (UiNode child : node.children) {
            Box b = this.boxes.get(child);
            // Popups keep the place measure gave them, and unmeasured children are skipped.
            if (b == null || popupOf(child) != null) {
                continue;
            }
            if (policy instanceof ColumnMeasurePolicy) {
                b.x = align(((ColumnMeasurePolicy) policy).horizontalAlignment, b.width, width);
            } else if (policy instanceof RowMeasurePolicy) {
                Object alignment = ((RowMeasurePolicy) policy).verticalAlignment;
                b.y = alignment instanceof Alignment ? ((Alignment) alignment).align(b.height, height) : 0;
            } else {
                // In a box, or with no policy, a child's AlignElement overrides the policy's
                // alignment, the last such element winning; with neither, the child sits at 0, 0.
                Object alignment = policy instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) policy).alignment : null;
                for (Modifier element : child.modifier.elements()) {
                    if (element instanceof Modifiers.AlignElement) {
                        alignment = ((Modifiers.AlignElement) element).alignment;
                    }
                }
                b.x = align(alignment, b.width, width);
                b.y = alignment instanceof Alignment ? ((Alignment) alignment).align(b.height, height) : 0;
            }
        }
    }

    StaticLayout textLayout(Logger.TextNodeSpec spec, int width) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        long fontSize = spec.getFontSize();
        // A font size of 0 or unspecified means 14 sp; otherwise the value is a float held in the
        // low 32 bits.
        float sp = fontSize == 0L || fontSize == ColorConstants.UNSPECIFIED ? 14.0F
                : Float.intBitsToFloat((int) fontSize);
        // The negated test also sends NaN and negative sizes to 14.
        if (!(sp > 0.0F)) {
            sp = 14.0F;
        }
        // scaledDensity applies the user's font scale as well as the screen density.
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        long color = spec.getColor();
        // An unspecified or zero colour gets a fixed default.
        paint.setColor(color == ColorConstants.UNSPECIFIED || color == 0L ? 0xFF111827 : ColorConstants.toArgb(color));
        // A FontWeight may come in the weight or the style slot; 600 or more draws with the
        // default bold typeface, anything else keeps the default one.
        Object weight = spec.getFontWeight() instanceof FontWeight ? spec.getFontWeight() : spec.getFontStyle();
        if (weight instanceof FontWeight && ((FontWeight) weight).weight >= 600) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        String text = spec.getText();
        // The builder width is kept at least 1 px.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL);
        // Only a real limit truncates, with an ellipsis at the end; 0 or MAX_VALUE means no limit.
        if (spec.getMaxLines() > 0 && spec.getMaxLines() < Integer.MAX_VALUE) {
            builder.setMaxLines(spec.getMaxLines()).setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        return builder.build();
    }

    // ----------------------------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        // Targets, embedded views and popups are rebuilt by every draw, so input acts on what was
        // drawn last.
        this.targets.clear();
        this.embedded.clear();
        // Nodes taken out of the tree no longer hold a handler.
        this.pointerKeys.keySet().removeIf(node -> node.parent == null);
        this.pendingPopups.clear();
        this.drawnPopups.clear();
        // The root is not drawn; its children start at the view's origin.
        for (UiNode child : this.root.children) {
            drawChild(canvas, child, 0.0F, 0.0F);
        }
        // Popups are drawn after the rest so they sit on top, in the order met; size is read each
        // round, so a popup drawn here that holds popups of its own gets them drawn too.
        for (int i = 0; i < this.pendingPopups.size(); i++) {
            Object[] popup = this.pendingPopups.get(i);
            UiNode node = (UiNode) popup[0];
            Box box = this.boxes.get(node);
            if (box == null) {
                continue;
            }
            float x = (Float) popup[1];
            float y = (Float) popup[2];
            // Kept inside the view: moved up (or left) where there is no room below (or right of) its place.
            box.y = Math.max(-Math.round(y), Math.min(box.y, this.viewHeight - box.height - Math.round(y)));
            // Horizontal clamping works the same way against the view's width.
            box.x = Math.max(-Math.round(x), Math.min(box.x, this.viewWidth - box.width - Math.round(x)));
            draw(canvas, node, x, y);
            // The bounds in view coordinates, kept with the popup element, let a later tap outside
            // dismiss the topmost.
            this.drawnPopups.add(new Object[] {new RectF(x + box.x, y + box.y, x + box.x + box.width, y + box.y + box.height),
                    popupOf(node)});
        }
        // Embedded views become siblings only under a ViewGroup parent; otherwise draw paints them
        // into the canvas itself.
        if (getParent() instanceof ViewGroup) {
            placeEmbedded();
        }
    }

    /** Makes the embedded views children of this view's parent, laid out over their nodes; drops those gone. */
    void placeEmbedded() {
        ViewGroup host = (ViewGroup) getParent();
        // Views placed last time but not drawn this time leave the parent, unless something else
        // has already moved them.
        for (View view : this.shownViews) {
            if (!this.embedded.containsKey(view) && view.getParent() == host) {
                host.removeView(view);
            }
        }
        this.shownViews.clear();
        for (java.util.Map.Entry<View, RectF> entry : this.embedded.entrySet()) {
            View view = entry.getKey();
            RectF area = entry.getValue();
            // A view that has a parent cannot be added to another, so it is removed from its old
            // one first.
            if (view.getParent() != host) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                host.addView(view);
            }
            // Areas are in this view's coordinates; adding its left and top gives the parent's.
            int left = getLeft() + Math.round(area.left);
            int top = getTop() + Math.round(area.top);
            int width = Math.round(area.width());
            int height = Math.round(area.height());
            // Measure and layout run only when the place, size or a layout request changed, not on
            // every draw.
            if (view.getLeft() != left || view.getTop() != top || view.getWidth() != width || view.getHeight() != height
                    || view.isLayoutRequested()) {
                if (host instanceof android.widget.FrameLayout) {
                    // Where the parent's own layout puts it too.
                    android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(width, height);
                    params.leftMargin = left;
                    params.topMargin = top;
                    view.setLayoutParams(params);
                }
                // Measured exactly at the node's area and laid out there directly, besides any
                // layout params.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                view.layout(left, top, left + width, top + height);
            }
            this.shownViews.add(view);
        }
    }

    /** Draws child at the origin, or keeps it for later when it is a popup. */
    void drawChild(Canvas canvas, UiNode child, float originX, float originY) {
        // Popups are queued with the origin their parent gives and drawn later by onDraw.
        if (popupOf(child) != null) {
            this.pendingPopups.add(new Object[] {child, Float.valueOf(originX), Float.valueOf(originY)});
        } else {
            draw(canvas, child, originX, originY);
        }
    }

    void draw(Canvas canvas, UiNode node, float originX, float originY) {
        Box box = this.boxes.get(node);
        // A node without a box was not measured this pass; neither it nor its children are drawn.
        if (box == null) {
            return;
        }
        float x = originX + box.x;
        float y = originY + box.y;
        // Everything the modifiers do to the canvas (translate, scale, clip, alpha layer) is
        // undone at the end by restoreToCount, which also pops the saves made inside.
        int save = canvas.save();
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;
        Modifiers.ScrollElement scroll = null;
        for (Modifier element : node.modifier.elements()) {
            // area is worked out anew for each element from the padding met so far, so a
            // background before a padding fills the outer box and one after it only the padded
            // part.
            RectF area = new RectF(x + left, y + top, x + box.width - right, y + box.height - bottom);
            if (element instanceof Modifiers.PaddingElement) {
                Modifiers.PaddingElement p = (Modifiers.PaddingElement) element;
                left += px(p.start);
                top += px(p.top);
                right += px(p.end);
                bottom += px(p.bottom);
            } else if (element instanceof Modifiers.OffsetElement) {
                // An offset moves what this node draws after it, and its content and children,
                // without changing layout.
                x += px(((Modifiers.OffsetElement) element).x);
                y += px(((Modifiers.OffsetElement) element).y);
            } else if (element instanceof Modifiers.BackgroundElement) {
                Modifiers.BackgroundElement b = (Modifiers.BackgroundElement) element;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ColorConstants.toArgb(b.color));
                canvas.drawPath(outline(area, b.shape), paint);
            } else if (element instanceof Modifiers.BrushBackgroundElement) {
                Modifiers.BrushBackgroundElement b = (Modifiers.BrushBackgroundElement) element;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The brush gets the area size as width and height float bits packed high and low
                // in a long.
                b.brush.applyTo(((long) Float.floatToIntBits(area.width()) << 32)
                        | (Float.floatToIntBits(area.height()) & 0xffffffffL), paint, 1.0F);
                canvas.save();
                // Drawn from the area's corner so the brush's coordinates start at 0, 0.
                canvas.translate(area.left, area.top);
                RectF local = new RectF(0, 0, area.width(), area.height());
                canvas.drawPath(outline(local, b.shape), paint);
                canvas.restore();
            } else if (element instanceof Modifiers.LayerElement) {
                LayerScope layer = new LayerScope();
                ((kotlin.jvm.functions.Function1<Object, Object>) ((Modifiers.LayerElement) element).block).invoke(layer);
                // The layer block runs on a fresh LayerScope each draw; its translation, scale
                // about the area centre and alpha cover everything drawn after, children included;
                // alpha 0.5 gives 128 out of 255.
                canvas.translate(0, layer.translationY);
                canvas.scale(layer.scaleX, layer.scaleY, area.centerX(), area.centerY());
                if (layer.alpha < 1.0F) {
                    canvas.saveLayerAlpha(area, Math.round(Math.max(0.0F, layer.alpha) * 255));
                }
            } else if (element instanceof Modifiers.BorderElement) {
                Modifiers.BorderElement b = (Modifiers.BorderElement) element;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                if (b.brush != null) {
                    // The border brush is applied with a size of 0 by 0.
                    b.brush.applyTo(0L, paint, 1.0F);
                }
                paint.setStyle(Paint.Style.STROKE);
                // The stroke is at least 1 px and inset by half its width so it lies inside the
                // area: 2 dp at density 3 is 6 px, inset by 3.
                float width = Math.max(1.0F, b.width * this.density);
                paint.setStrokeWidth(width);
                RectF inset = new RectF(area);
                inset.inset(width / 2.0F, width / 2.0F);
                canvas.drawPath(outline(inset, b.shape), paint);
            } else if (element instanceof Modifiers.ClipElement) {
                // The clip covers later elements and the children.
                canvas.clipPath(outline(area, ((Modifiers.ClipElement) element).shape));
            } else if (element instanceof Modifiers.ClickElement) {
                // A click target keeps only its part inside the current clip, so what was clipped
                // away takes no tap.
                this.targets.add(new Target(visible(canvas, area), node, (Modifiers.ClickElement) element, null));
            } else if (element instanceof Modifiers.TextInputElement) {
                this.targets.add(new Target(visible(canvas, area), node, null, null));
            } else if (element instanceof Modifiers.DragElement) {
                // A drag target needs some part visible but keeps its full area, so the drag
                // fraction runs across the whole node.
                if (!visible(canvas, area).isEmpty()) {
                    Target target = new Target(new RectF(area), node, null, null);
                    target.drag = (Modifiers.DragElement) element;
                    this.targets.add(target);
                }
            } else if (element instanceof Modifiers.DrawElement) {
                drawWith(canvas, ((Modifiers.DrawElement) element).block, area);
            } else if (element instanceof Modifiers.ViewElement) {
                View view = ((Modifiers.ViewElement) element).view;
                if (getParent() instanceof ViewGroup) {
                    this.embedded.put(view, new RectF(area));
                } else {
                    drawView(canvas, view, area);
                }
                // An embedded view also becomes a target with its full area so presses on it reach
                // the view.
                Target target = new Target(new RectF(area), node, null, null);
                target.view = view;
                this.targets.add(target);
            } else if (element instanceof Modifiers.PointerInputElement) {
                // Pointer handlers start during draw, once per node and key (see
                // startPointerInput).
                startPointerInput(node, ((Modifiers.PointerInputElement) element).key,
                        ((Modifiers.PointerInputElement) element).handler);
            } else if (element instanceof PointerInputModifiers.PointerInputElement) {
                startPointerInput(node, ((PointerInputModifiers.PointerInputElement) element).key,
                        ((PointerInputModifiers.PointerInputElement) element).handler);
            } else if (element instanceof Modifiers.ScrollElement) {
                scroll = (Modifiers.ScrollElement) element;
                // The scroll target is taken under the clip so far, then the new clip keeps
                // scrolled content inside the area.
                this.targets.add(new Target(visible(canvas, area), node, null, scroll));
                canvas.clipRect(area);
            } else if (element instanceof Modifiers.PaintElement) {
                Modifiers.PaintElement p = (Modifiers.PaintElement) element;
                if (p.painter instanceof ListStyle) {
                    drawIcon(canvas, (ListStyle) p.painter, area, p.tint);
                } else if (p.painter instanceof ImageHandle) {
                    drawImage(canvas, ((ImageHandle) p.painter).bitmap, area, p.contentScale);
                }
            }
        }
        // Content starts after the layout's padding inset (insetLeft, insetTop), not the padding
        // met while drawing.
        float contentX = x + box.insetLeft;
        float contentY = y + box.insetTop;
        if (scroll != null) {
            int[] offset = this.scrollOffsets.get(node);
            if (offset != null) {
                // The scroll limit is content less the inner size: 1200 px of content in a 500-px
                // box with 20-px top and bottom padding scrolls up to 1200 - (500 - 20 - 20) =
                // 740; the stored offset is clamped in place.
                int limitY = Math.max(0, box.contentHeight - (box.height - box.insetTop - (int) bottom));
                int limitX = Math.max(0, box.contentWidth - (box.width - box.insetLeft - (int) right));
                offset[0] = clamp(offset[0], 0, limitX);
                offset[1] = clamp(offset[1], 0, limitY);
                contentX -= offset[0];
                contentY -= offset[1];
            }
        }
        if (box.text != null) {
            canvas.save();
            canvas.translate(contentX, contentY);
            box.text.draw(canvas);
            canvas.restore();
        }
        for (UiNode child : node.children) {
            drawChild(canvas, child, contentX, contentY);
        }
        canvas.restoreToCount(save);
    }

    /** The part of area inside the canvas's current clip (empty when none of it shows). */
    private RectF visible(Canvas canvas, RectF area) {
        android.graphics.Rect clip = canvas.getClipBounds();
        RectF shown = new RectF(area);
        // intersect changes shown in place and leaves it unchanged when there is no overlap, so it
        // is emptied explicitly.
        if (!shown.intersect(clip.left, clip.top, clip.right, clip.bottom)) {
            shown.setEmpty();
        }
        return shown;
    }

    /** Runs a draw block (a Transform given a DrawContext2) over area: its canvas, origin and size are the node's. */
    void drawWith(Canvas canvas, Object block, RectF area) {
        // A block that is not a Function1 is not drawn.
        if (!(block instanceof kotlin.jvm.functions.Function1)) {
            return;
        }
        ComposePathImpl scope = new ComposePathImpl();
        scope.drawParams.canvas = new CanvasRef(canvas);
        scope.drawParams.size = ((long) Float.floatToIntBits(area.width()) << 32)
                | (Float.floatToIntBits(area.height()) & 0xffffffffL);
        int save = canvas.save();
        // The block draws from 0, 0 with its size in drawParams, and the canvas is restored after.
        canvas.translate(area.left, area.top);
        ((kotlin.jvm.functions.Function1) block).invoke(scope);
        canvas.restoreToCount(save);
    }

    /** Lays an embedded view out at area's size and draws it there. */
    void drawView(Canvas canvas, View view, RectF area) {
        int width = Math.round(area.width());
        int height = Math.round(area.height());
        // The view is measured and laid out again only when its size changed or it asked for
        // layout.
        if (view.getWidth() != width || view.getHeight() != height || view.isLayoutRequested()) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        int save = canvas.save();
        canvas.translate(area.left, area.top);
        view.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** The scope a node's pointer-input handler runs in. */
    public static final class NodePointerScope implements PointerInputScope {
        public final UiHostView view;
        public final UiNode node;

        NodePointerScope(UiHostView view, UiNode node) {
            this.view = view;
            this.node = node;
        }
    }

    /** Starts handler (a PointerInputEventHandler) for node unless it already runs for key. */
    void startPointerInput(UiNode node, Object key, Object handler) {
        Object started = this.pointerKeys.get(node);
        // A null key stands for the handler itself, so a new handler object starts again; an equal
        // key leaves the running handler alone.
        if (!(handler instanceof PointerInputEventHandler) || (started != null && started.equals(key == null ? handler : key))) {
            return;
        }
        // The key is stored first, so later draws with the same key skip it.
        this.pointerKeys.put(node, key == null ? handler : key);
        ((PointerInputEventHandler) handler).invoke(new NodePointerScope(this, node), new Continuation3(null) {
        });
    }

    /** Draws bitmap into area: cropped to cover it (ContentScale.CROP) or fitted inside it, centred. */
    void drawImage(Canvas canvas, android.graphics.Bitmap bitmap, RectF area, Object contentScale) {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        if (bw <= 0 || bh <= 0 || area.width() <= 0 || area.height() <= 0) {
            return;
        }
        android.graphics.Rect src = null;
        RectF dst = new RectF(area);
        // CROP fills the area and trims the bitmap around its centre: a 400x200 bitmap in a
        // 100x100 area scales by 0.5 and takes source (100, 0, 300, 200).
        if (contentScale == ContentScale.CROP) {
            float scale = Math.max(area.width() / bw, area.height() / bh);
            float sw = area.width() / scale;
            float sh = area.height() / scale;
            src = new android.graphics.Rect(Math.round((bw - sw) / 2), Math.round((bh - sh) / 2), Math.round((bw + sw) / 2),
                    Math.round((bh + sh) / 2));
        } else {
            // Otherwise the whole bitmap fits inside, centred: the same bitmap scales by 0.25 to
            // 100x50, with 25 px clear above and below.
            float scale = Math.min(area.width() / bw, area.height() / bh);
            float dw = bw * scale;
            float dh = bh * scale;
            dst = new RectF(area.centerX() - dw / 2, area.centerY() - dh / 2, area.centerX() + dw / 2,
                    area.centerY() + dh / 2);
        }
        canvas.drawBitmap(bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    Path outline(RectF area, Object shape) {
        Path path = new Path();
        if (shape instanceof CornerShapeSet) {
            // One radius per corner, used for both its x and y.
            float[] r = ((CornerShapeSet) shape).radii(area.width(), area.height(), this.density);
            path.addRoundRect(area, new float[] {r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]}, Path.Direction.CW);
        } else {
            path.addRect(area, Path.Direction.CW);
        }
        return path;
    }

    void drawIcon(Canvas canvas, ListStyle icon, RectF area, long tint) {
        if (icon.viewportWidth <= 0 || icon.viewportHeight <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(area.left, area.top);
        // Scales the icon's viewport onto the area: a 24-unit viewport in a 48-px area draws each
        // unit as 2 px.
        canvas.scale(area.width() / icon.viewportWidth, area.height() / icon.viewportHeight);
        for (ImageVectorBuilder.VectorPath vectorPath : icon.paths) {
            Path path = new Path();
            for (PathNode step : vectorPath.nodes) {
                float[] p = step.points;
                // Only move, line, quadratic and close steps are drawn; any other step type is
                // skipped.
                switch (step.type) {
                    case 'M':
                        path.moveTo(p[0], p[1]);
                        break;
                    case 'L':
                        path.lineTo(p[0], p[1]);
                        break;
                    case 'Q':
                        path.quadTo(p[0], p[1], p[2], p[3]);
                        break;
                    case 'Z':
                        path.close();
                        break;
                    default:
                        break;
                }
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A set tint paints every path; otherwise each path's fill, or black without one.
            long color = tint != ColorConstants.UNSPECIFIED && tint != 0L ? tint
                    : vectorPath.fill != null ? vectorPath.fill.color : ColorConstants.BLACK;
            paint.setColor(ColorConstants.toArgb(color));
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(save);
    }

    // ------------------------------------------------------------------------------------- input

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                this.lastX = x;
                this.lastY = y;
                this.dragged = false;
                // A drag target or embedded view under the press takes the whole gesture;
                // otherwise the innermost scroll target is kept and the press accepted so the
                // moves and the lift arrive.
                this.pressed = pressedAt(x, y);
                if (this.pressed != null) {
                    return press(this.pressed, event);
                }
                this.scrolling = innermost(x, y, true);
                return true;
            default:
                break;
        }
        if (this.pressed != null) {
            Target target = this.pressed;
            int action = event.getActionMasked();
            // The pressed target is cleared on lift or cancel but still gets that last event.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.pressed = null;
            }
            return press(target, event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The slop is 8 dp: 16 px at density 2.
                if (Math.abs(x - this.downX) > 8 * this.density || Math.abs(y - this.downY) > 8 * this.density) {
                    this.dragged = true;
                }
                if (this.dragged && this.scrolling != null) {
                    int[] offset = this.scrollOffsets.get(this.scrolling.node);
                    if (offset == null) {
                        offset = new int[2];
                        this.scrollOffsets.put(this.scrolling.node, offset);
                    }
                    if (this.scrolling.scroll.vertical) {
                        // Moving the finger down 30 px lowers the offset by 30, bringing earlier
                        // content into view; draw clamps it to the content.
                        offset[1] -= Math.round(y - this.lastY);
                    } else {
                        offset[0] -= Math.round(x - this.lastX);
                    }
                    invalidate();
                }
                this.lastX = x;
                this.lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // A tap outside every popup only dismisses the topmost; nothing under it is
                // clicked.
                if (!this.dragged && dismissPopup(x, y)) {
                    this.scrolling = null;
                    return true;
                }
                if (!this.dragged) {
                    // Otherwise the innermost enabled clickable gets the click, and the tap also
                    // moves or clears keyboard focus.
                    Target target = innermost(x, y, false);
                    if (target != null) {
                        target.click.click(target.node);
                        performClick();
                    }
                    focusInput(x, y);
                }
                this.scrolling = null;
                return true;
            default:
                // Other actions, such as a second pointer, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    /** A tap outside every popup shown dismisses the topmost one (and reaches nothing under it). */
    boolean dismissPopup(float x, float y) {
        if (this.drawnPopups.isEmpty()) {
            return false;
        }
        // A tap inside any shown popup is not a dismissal.
        for (Object[] popup : this.drawnPopups) {
            if (((RectF) popup[0]).contains(x, y)) {
                return false;
            }
        }
        ((Modifiers.PopupElement) this.drawnPopups.get(this.drawnPopups.size() - 1)[1]).dismiss();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ------------------------------------------------------------------------------ text input

    /** The node whose editable text (a Modifiers.TextInputElement) has the keyboard, or null. */
    UiNode focusedInput;

    /** A tap on an editable text gives it the keyboard; a tap elsewhere takes it away. */
    void focusInput(float x, float y) {
        UiNode found = null;
        for (int i = this.targets.size() - 1; i >= 0; i--) {
            Target target = this.targets.get(i);
            // A target with no click, scroll, drag or view comes from a TextInputElement; the last
            // drawn under the tap wins.
            if (target.click == null && target.scroll == null && target.drag == null && target.view == null
                    && target.bounds.contains(x, y)) {
                found = target.node;
                break;
            }
        }
        this.focusedInput = found;
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (found != null) {
            // Focusable in touch mode so requestFocus succeeds from a tap; restartInput makes the
            // keyboard ask onCreateInputConnection again for the new field.
            setFocusableInTouchMode(true);
            requestFocus();
            if (keyboard != null) {
                keyboard.restartInput(this);
                keyboard.showSoftInput(this, 0);
            }
        } else if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** The editable text of the focused node, as last composed. */
    Modifiers.TextInputElement focusedElement() {
        if (this.focusedInput == null) {
            return null;
        }
        // Read from the node's current modifier, so after recomposition the newest value and edit
        // callback are used.
        for (Modifier element : this.focusedInput.modifier.elements()) {
            if (element instanceof Modifiers.TextInputElement) {
                return (Modifiers.TextInputElement) element;
            }
        }
        return null;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedElement() != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(
            android.view.inputmethod.EditorInfo outAttrs) {
        Modifiers.TextInputElement element = focusedElement();
        if (element == null) {
            return null;
        }
        // The keyboard is asked for plain text with a Done action.
        outAttrs.inputType = android.text.InputType.TYPE_CLASS_TEXT;
        outAttrs.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        // Edits ignore the cursor: committed text is appended and deletions cut from the end, each
        // passing the whole new string to edit.
        return new android.view.inputmethod.BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                Modifiers.TextInputElement current = focusedElement();
                if (current != null) {
                    current.edit(current.value + text);
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                Modifiers.TextInputElement current = focusedElement();
                if (current != null && beforeLength > 0) {
                    // Deleting 2 from "hello" leaves "hel"; deleting more than the length leaves
                    // nothing.
                    current.edit(current.value.substring(0, Math.max(0, current.value.length() - beforeLength)));
                }
                return true;
            }

            @Override
            public boolean sendKeyEvent(android.view.KeyEvent event) {
                // A delete key press is handled as deleting one character from the end.
                if (event.getAction() == android.view.KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL) {
                    return deleteSurroundingText(1, 0);
                }
                return super.sendKeyEvent(event);
            }
        };
    }

    /** The last drawn drag target or embedded view under the point, or null. */
    Target pressedAt(float x, float y) {
        for (int i = this.targets.size() - 1; i >= 0; i--) {
            Target target = this.targets.get(i);
            // A drag target counts only while enabled; an embedded view counts whenever it is
            // under the point.
            if ((target.drag != null && target.drag.enabled || target.view != null) && target.bounds.contains(x, y)) {
                return target;
            }
        }
        return null;
    }

    /** Hands a press, move or lift to target: a drag target gets the place across it, a view the event. */
    boolean press(Target target, MotionEvent event) {
        if (target.view != null) {
            // A copy of the event, moved into the view's own coordinates, is dispatched and then
            // recycled; the original is left as it was.
            MotionEvent local = MotionEvent.obtain(event);
            local.offsetLocation(-target.bounds.left, -target.bounds.top);
            boolean handled = target.view.dispatchTouchEvent(local);
            local.recycle();
            invalidate();
            return handled;
        }
        float width = target.bounds.width();
        // The drag gets the finger's place as a fraction of the width: x 150 over bounds 100 to
        // 300 is 0.25; it is not limited to 0..1, and a zero width gives 0.
        target.drag.dragTo(width <= 0.0F ? 0.0F : (event.getX() - target.bounds.left) / width);
        return true;
    }

    /** The last drawn (innermost) clickable, or scrolling, target under the point. */
    Target innermost(float x, float y, boolean scroll) {
        for (int i = this.targets.size() - 1; i >= 0; i--) {
            Target target = this.targets.get(i);
            // scroll selects scrolling targets; otherwise only enabled clickable ones count.
            if (target.bounds.contains(x, y) && (scroll ? target.scroll != null
                    : target.click != null && target.click.enabled)) {
                return target;
            }
        }
        return null;
    }
}
