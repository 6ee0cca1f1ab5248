/*
 * Builds layout, drawing and input modifier elements and appends each one to the receiver's chain
 * through chain. Every builder returns the receiver's chain one element longer, or the element
 * alone when the receiver is not a Modifier. The short builders narrow to the general ones: one or
 * two padding values fill all four sides, one size value sets both axes, and width or height alone
 * leaves the other axis NaN. Most elements define equals and hashCode so Modifier.lookup can find
 * a matching element, and some carry a method that delivers an event to their stored callback.
 */
package unnamed;

/**
 * The plain layout and drawing modifier elements (padding, size, fill, background, clip, offset)
 * and the functions that add them to a chain. A receiver that is not a Modifier (a row or column
 * scope) starts a new chain.
 */
public final class Modifiers {
    /**
     * The shared empty chain from Modifier. The cast holds because Modifier.EMPTY is created as an
     * EmptyModifier.
     */
    public static final EmptyModifier EMPTY = (EmptyModifier) Modifier.EMPTY;
    /**
     * Both names refer to one object, so an identity check against either matches.
     */
    public static final Modifier NONE = EMPTY;

    private Modifiers() {
    }

    /**
     * Modifier.then returns the receiver unchanged when element is null or empty, so only a real
     * element lengthens the chain. A receiver that is not a Modifier, such as a row scope, is
     * dropped and element starts a fresh chain.
     */
    static Modifier chain(Object receiver, Modifier element) {
        return receiver instanceof Modifier ? ((Modifier) receiver).then(element) : element;
    }

    /**
     * Arguments come in start, top, end, bottom order, the same order PaddingElement stores them.
     */
    public static Modifier padding(Object receiver, float start, float top, float end, float bottom) {
        return chain(receiver, new PaddingElement(start, top, end, bottom));
    }

    /**
     * horizontal fills start and end, and vertical fills top and bottom. For example, padding(r,
     * 8, 4) gives start 8, top 4, end 8, bottom 4.
     */
    public static Modifier padding(Object receiver, float horizontal, float vertical) {
        return padding(receiver, horizontal, vertical, horizontal, vertical);
    }

    /**
     * One value for every side: padding(r, 16) is padding(r, 16, 16, 16, 16).
     */
    public static Modifier padding(Object receiver, float all) {
        return padding(receiver, all, all, all, all);
    }

    /**
     * A square: size(r, 40) becomes size(r, 40, 40).
     */
    public static Modifier size(Object receiver, float size) {
        return size(receiver, size, size);
    }

    /**
     * A fixed size sets min and max to the same value on each axis. So size(r, 48, 24) pins the
     * width at 48 and the height at 24.
     */
    public static Modifier size(Object receiver, float width, float height) {
        return chain(receiver, new SizeElement(width, height, width, height));
    }

    /**
     * Only the width bounds are set. The NaN height bounds leave the height to the incoming
     * constraints.
     */
    public static Modifier width(Object receiver, float width) {
        return chain(receiver, new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    /**
     * The mirror of width: only the height bounds are set, and the width is left to the incoming
     * constraints.
     */
    public static Modifier height(Object receiver, float height) {
        return chain(receiver, new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /**
     * Unlike size, min and max may differ here. NaN in any slot leaves that bound open, as in
     * width and height.
     */
    public static Modifier sizeIn(Object receiver, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return chain(receiver, new SizeElement(minWidth, minHeight, maxWidth, maxHeight));
    }

    /**
     * The two flags pick the axis: fillMaxWidth sets horizontal only, fillMaxHeight vertical only,
     * and fillMaxSize both. Each is scaled by fraction, for example 0.5 for half.
     */
    public static Modifier fillMaxWidth(Object receiver, float fraction) {
        return chain(receiver, new FillElement(fraction, true, false));
    }

    public static Modifier fillMaxHeight(Object receiver, float fraction) {
        return chain(receiver, new FillElement(fraction, false, true));
    }

    public static Modifier fillMaxSize(Object receiver, float fraction) {
        return chain(receiver, new FillElement(fraction, true, true));
    }

    /**
     * A plain color background. The brush overload below builds a different element type, so a
     * color background and a brush background never compare equal.
     */
    public static Modifier background(Object receiver, long color, Object shape) {
        return chain(receiver, new BackgroundElement(color, shape));
    }

    /** Fills the node's shape with brush (a gradient, say). */
    public static Modifier background(Object receiver, FrameHandler brush, Object shape) {
        return chain(receiver, new BrushBackgroundElement(brush, shape));
    }

    /** Places the node in its box parent by alignment (BoxScope.align). */
    public static Modifier align(Object receiver, Object alignment) {
        return chain(receiver, new AlignElement(alignment));
    }

    /** Draws the node in a layer whose properties block (given a LayerScope) sets. */
    public static Modifier graphicsLayer(Object receiver, Object block) {
        return chain(receiver, new LayerElement(block));
    }

    /**
     * The brush background, align and layer elements define no equals or hashCode. Two separately
     * built instances are therefore unequal even with the same fields, and Modifier.lookup finds
     * them only by identity.
     */
    public static final class BrushBackgroundElement implements Modifier {
        public final FrameHandler brush;
        public final Object shape;

        public BrushBackgroundElement(FrameHandler brush, Object shape) {
            this.brush = brush;
            this.shape = shape;
        }
    }

    public static final class AlignElement implements Modifier {
        public final Object alignment;

        public AlignElement(Object alignment) {
            this.alignment = alignment;
        }
    }

    public static final class LayerElement implements Modifier {
        public final Object block;

        public LayerElement(Object block) {
            this.block = block;
        }
    }

    /**
     * Clipping is its own element, so clip and background with the same shape remain two separate
     * elements in the chain.
     */
    public static Modifier clip(Object receiver, Object shape) {
        return chain(receiver, new ClipElement(shape));
    }

    public static Modifier offset(Object receiver, float x, float y) {
        return chain(receiver, new OffsetElement(x, y));
    }

    /** Space inside the node's bounds on each side, in dp. */
    public static final class PaddingElement implements Modifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PaddingElement && ((PaddingElement) other).start == start
                    && ((PaddingElement) other).top == top && ((PaddingElement) other).end == end
                    && ((PaddingElement) other).bottom == bottom;
        }

        @Override
        public int hashCode() {
            // Folds the four sides in declaration order with multiplier 31.
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                    + Float.hashCode(bottom);
        }
    }

    /** Size bounds in dp; NaN leaves a bound to the incoming constraints. */
    public static final class SizeElement implements Modifier {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement o = (SizeElement) other;
            // Float.compare treats NaN as equal to NaN. Two width-only elements, whose height
            // bounds are both NaN, therefore still compare equal; with == the NaN bounds would
            // never match.
            return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.minHeight, minHeight) == 0
                    && Float.compare(o.maxWidth, maxWidth) == 0 && Float.compare(o.maxHeight, maxHeight) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                    + Float.hashCode(maxHeight);
        }
    }

    /** Fills a fraction of the available width, height or both. */
    public static final class FillElement implements Modifier {
        public final float fraction;
        public final boolean horizontal;
        public final boolean vertical;

        public FillElement(float fraction, boolean horizontal, boolean vertical) {
            this.fraction = fraction;
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        @Override
        public boolean equals(Object other) {
            // fraction and both axis flags must match. A width fill and a size fill with the same
            // fraction are different elements.
            return other instanceof FillElement && ((FillElement) other).fraction == fraction
                    && ((FillElement) other).horizontal == horizontal && ((FillElement) other).vertical == vertical;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(fraction) * 31 + Boolean.hashCode(horizontal)) * 31 + Boolean.hashCode(vertical);
        }
    }

    /** Paints the node's bounds, cut to shape, in color before its content. */
    public static final class BackgroundElement implements Modifier {
        public final long color;
        public final Object shape;

        public BackgroundElement(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            // color is compared by value and shape with Objects.equals, so a null shape matches
            // only another null shape.
            return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                    && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            // Combines the same two fields equals compares, with multiplier 31.
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
        }
    }

    /** Cuts the node's drawing to shape. */
    public static final class ClipElement implements Modifier {
        public final Object shape;

        public ClipElement(Object shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            // A null shape matches only another ClipElement whose shape is null.
            return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    /** Moves the node's content by x, y dp. */
    public static final class OffsetElement implements Modifier {
        public final float x;
        public final float y;

        public OffsetElement(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    public static Modifier paint(Object receiver, Object painter, long tint) {
        return chain(receiver, new PaintElement(painter, tint));
    }

    /** Draws painter (an image vector, bitmap or a progress fraction) over the node, tinted. */
    public static final class PaintElement implements Modifier {
        public final Object painter;
        public final long tint;
        /** How a bitmap painter fills the node (a ContentScale); null draws it fitted. */
        public final Object contentScale;

        public PaintElement(Object painter, long tint) {
            // The form paint uses; contentScale stays null.
            this(painter, tint, null);
        }

        public PaintElement(Object painter, long tint, Object contentScale) {
            this.painter = painter;
            this.tint = tint;
            this.contentScale = contentScale;
        }

        @Override
        public boolean equals(Object other) {
            // All three fields take part, so the same painter with a different tint or content
            // scale is a different element.
            return other instanceof PaintElement && ((PaintElement) other).tint == tint
                    && java.util.Objects.equals(((PaintElement) other).painter, painter)
                    && java.util.Objects.equals(((PaintElement) other).contentScale, contentScale);
        }

        @Override
        public int hashCode() {
            return (java.util.Objects.hashCode(painter) * 31 + Long.hashCode(tint)) * 31
                    + java.util.Objects.hashCode(contentScale);
        }
    }

    public static Modifier clickable(Object receiver, boolean enabled, Object onClick) {
        return chain(receiver, new ClickElement(enabled, onClick));
    }

    public static Modifier scroll(Object receiver, Object state, boolean vertical, boolean enabled) {
        return chain(receiver, new ScrollElement(state, vertical, enabled));
    }

    /** Runs onClick (an Action, or a Transform given the node) when the node is tapped while enabled. */
    public static final class ClickElement implements Modifier {
        public final boolean enabled;
        public final Object onClick;

        public ClickElement(boolean enabled, Object onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        /** Delivers a tap. */
        public final void click(Object node) {
            // A disabled element drops the tap before the callback's type is even looked at.
            if (!this.enabled) {
                return;
            }
            // The callback is tried first as a no-argument function, then as a one-argument
            // function given node, then as a Runnable. A callback of any other type, or null, is
            // ignored without error.
            if (this.onClick instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) this.onClick).invoke();
            } else if (this.onClick instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) this.onClick).invoke(node);
            } else if (this.onClick instanceof Runnable) {
                ((Runnable) this.onClick).run();
            }
        }

        @Override
        public boolean equals(Object other) {
            // enabled takes part, so toggling it turns an otherwise identical click element into
            // an unequal one.
            return other instanceof ClickElement && ((ClickElement) other).enabled == enabled
                    && java.util.Objects.equals(((ClickElement) other).onClick, onClick);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(onClick) * 31 + Boolean.hashCode(enabled);
        }
    }

    /** Lets the content scroll along one axis by the offset held in state. */
    public static final class ScrollElement implements Modifier {
        public final Object state;
        public final boolean vertical;
        public final boolean enabled;

        public ScrollElement(Object state, boolean vertical, boolean enabled) {
            this.state = state;
            this.vertical = vertical;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            // state is compared by identity, matching the identityHashCode in hashCode. Two
            // distinct state objects make different elements even if they would be equal by
            // equals.
            return other instanceof ScrollElement && ((ScrollElement) other).state == state
                    && ((ScrollElement) other).vertical == vertical && ((ScrollElement) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            // vertical adds 1 and enabled adds 2, so the four flag combinations on one state give
            // hash offsets 0 to 3.
            return System.identityHashCode(state) * 31 + (vertical ? 1 : 0) + (enabled ? 2 : 0);
        }
    }

    public static Modifier border(Object receiver, float width, long color, Object shape) {
        // A solid color is wrapped in a SolidBrush, so BorderElement holds a single brush field
        // for every border.
        return chain(receiver, new BorderElement(width, new SolidBrush(color), shape));
    }

    /** Draws a border of width dp with brush along the node's shape (a ZoomState does the drawing). */
    public static final class BorderElement implements Modifier {
        public final float width;
        public final FrameHandler brush;
        public final Object shape;

        public BorderElement(float width, FrameHandler brush, Object shape) {
            this.width = width;
            this.brush = brush;
            this.shape = shape;
        }

        /**
         * A shape that is not a Shape, null included, falls back to LayoutDirectionKey.RECTANGLE.
         * The ZoomState thus receives a Shape-typed value either way.
         */
        public final ZoomState createState() {
            return new ZoomState(this.width, this.brush, this.shape instanceof Shape ? (Shape) this.shape
                    : LayoutDirectionKey.RECTANGLE);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BorderElement && ((BorderElement) other).width == width
                    && java.util.Objects.equals(((BorderElement) other).brush, brush)
                    && java.util.Objects.equals(((BorderElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush)) * 31 + java.util.Objects.hashCode(shape);
        }
    }

    /** Draws a shadow of elevation dp under the node. */
    public static final class ShadowElement implements Modifier {
        public final float elevation;

        public ShadowElement(float elevation) {
            this.elevation = elevation;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShadowElement && ((ShadowElement) other).elevation == elevation;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(elevation);
        }
    }

    public static Modifier semantics(Object receiver, boolean mergeDescendants, Object properties) {
        return chain(receiver, new SemanticsElement(mergeDescendants, properties));
    }

    /** Accessibility properties of the node: properties (a Transform) fills them in. */
    public static final class SemanticsElement implements Modifier {
        public final boolean mergeDescendants;
        public final Object properties;

        public SemanticsElement(boolean mergeDescendants, Object properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public boolean equals(Object other) {
            // Both fields take part, so the same properties block with a different merge flag is a
            // different element.
            return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                    && java.util.Objects.equals(((SemanticsElement) other).properties, properties);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(properties) * 31 + Boolean.hashCode(mergeDescendants);
        }
    }

    public static Modifier drawWith(Object receiver, Object block) {
        // ModifierDraw.drawWith forwards here, so both entry points build the same DrawElement.
        return chain(receiver, new DrawElement(block));
    }

    /** Draws with block (a Transform given the DrawContext2 of the node), which may draw the content. */
    public static final class DrawElement implements Modifier {
        public final Object block;

        public DrawElement(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawElement && java.util.Objects.equals(((DrawElement) other).block, block);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(block);
        }
    }
    public static Modifier onPlaced(Object receiver, Object onPlaced) {
        return chain(receiver, new PlacedElement(onPlaced));
    }

    /** Hands the node's layout result (its placed bounds) to onPlaced (a Transform) after each layout. */
    public static final class PlacedElement implements Modifier {
        public final Object onPlaced;

        public PlacedElement(Object onPlaced) {
            this.onPlaced = onPlaced;
        }

        /** Delivers the placed bounds. */
        public final void placed(Object bounds) {
            // An onPlaced that is not a one-argument function, null included, makes placed do
            // nothing.
            if (this.onPlaced instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) this.onPlaced).invoke(bounds);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PlacedElement && java.util.Objects.equals(((PlacedElement) other).onPlaced, onPlaced);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(onPlaced);
        }
    }

    /**
     * key and handler go into the element as given. Its equals decides when two pointer-input
     * elements count as the same.
     */
    public static Modifier pointerInput(Object receiver, Object key, Object handler) {
        return chain(receiver, new PointerInputElement(key, handler));
    }

    /** Runs handler (a suspending pointer-input block) over the node's pointer events; restarted when key changes. */
    public static final class PointerInputElement implements Modifier {
        public final Object key;
        public final Object handler;

        public PointerInputElement(Object key, Object handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public boolean equals(Object other) {
            // key is compared with equals but handler by identity. A handler recreated as a new
            // lambda therefore makes a different element even when the key is unchanged.
            return other instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) other).key, key)
                    && ((PointerInputElement) other).handler == handler;
        }

        @Override
        public int hashCode() {
            // Uses identityHashCode for handler, matching the identity comparison in equals.
            return java.util.Objects.hashCode(key) * 31 + System.identityHashCode(handler);
        }
    }

    public static Modifier intrinsicSize(Object receiver, boolean height, ExtremeValue size) {
        return chain(receiver, new IntrinsicSizeElement(height, size));
    }

    /** Sizes the node (its height, or its width) to its content's min or max intrinsic size. */
    public static final class IntrinsicSizeElement implements Modifier {
        public final boolean height;
        public final ExtremeValue size;

        public IntrinsicSizeElement(boolean height, ExtremeValue size) {
            this.height = height;
            this.size = size;
        }

        @Override
        public boolean equals(Object other) {
            // size is compared with ==, so only the same ExtremeValue object matches.
            return other instanceof IntrinsicSizeElement && ((IntrinsicSizeElement) other).height == height
                    && ((IntrinsicSizeElement) other).size == size;
        }

        @Override
        public int hashCode() {
            // height adds 1 to the size hash, so a height element and a width element with the
            // same size hash differently.
            return size.hashCode() * 31 + (height ? 1 : 0);
        }
    }

    public static Modifier embed(Object receiver, android.view.View view) {
        return chain(receiver, new ViewElement(view));
    }

    /** Shows an android view in the node's bounds. */
    public static final class ViewElement implements Modifier {
        public final android.view.View view;

        public ViewElement(android.view.View view) {
            this.view = view;
        }

        @Override
        public boolean equals(Object other) {
            // Views are compared by identity, matching identityHashCode, so only the same View
            // object makes an equal element.
            return other instanceof ViewElement && ((ViewElement) other).view == view;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(view);
        }
    }

    public static Modifier drag(Object receiver, boolean enabled, Object onDrag) {
        return chain(receiver, new DragElement(enabled, onDrag));
    }

    /** While enabled, a press and a drag on the node hand onDrag (one argument) the finger's place across it (0 to 1). */
    public static final class DragElement implements Modifier {
        public final boolean enabled;
        public final Object onDrag;

        public DragElement(boolean enabled, Object onDrag) {
            this.enabled = enabled;
            this.onDrag = onDrag;
        }

        /** Delivers the finger's place across the node. */
        public final void dragTo(float fraction) {
            // Both conditions must hold. fraction is boxed into a Float because Function1.invoke
            // takes an Object argument.
            if (this.enabled && this.onDrag instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) this.onDrag).invoke(Float.valueOf(fraction));
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DragElement && ((DragElement) other).enabled == enabled
                    && java.util.Objects.equals(((DragElement) other).onDrag, onDrag);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(onDrag) * 31 + Boolean.hashCode(enabled);
        }
    }

    public static Modifier popup(Object receiver, Object onDismiss) {
        return chain(receiver, new PopupElement(onDismiss));
    }

    /** Shows the node over the rest, below its parent's place; a tap outside it runs onDismiss (an Action). */
    public static final class PopupElement implements Modifier {
        public final Object onDismiss;

        public PopupElement(Object onDismiss) {
            this.onDismiss = onDismiss;
        }

        public final void dismiss() {
            // Only a no-argument function is run. Any other onDismiss, null included, makes
            // dismiss do nothing.
            if (this.onDismiss instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) this.onDismiss).invoke();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PopupElement && java.util.Objects.equals(((PopupElement) other).onDismiss, onDismiss);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(onDismiss);
        }
    }

    public static Modifier textInput(Object receiver, String value, Object onValueChange, boolean singleLine) {
        return chain(receiver, new TextInputElement(value, onValueChange, singleLine));
    }

    /** Marks an editable text: the value shown and the function (one argument, the new value) edits go to. */
    public static final class TextInputElement implements Modifier {
        public final String value;
        public final Object onValueChange;
        public final boolean singleLine;

        public TextInputElement(String value, Object onValueChange, boolean singleLine) {
            // A null value becomes empty text, so value is never null afterwards and equals and
            // hashCode can call its methods directly.
            this.value = value == null ? "" : value;
            this.onValueChange = onValueChange;
            this.singleLine = singleLine;
        }

        /** Hands the edited value on. */
        public final void edit(String newValue) {
            // In single-line mode every newline is removed before the callback sees the text:
            // "a\nb" becomes "ab".
            String next = this.singleLine ? newValue.replace("\n", "") : newValue;
            if (this.onValueChange instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) this.onValueChange).invoke(next);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextInputElement && ((TextInputElement) other).value.equals(value)
                    && ((TextInputElement) other).singleLine == singleLine
                    && java.util.Objects.equals(((TextInputElement) other).onValueChange, onValueChange);
        }

        @Override
        public int hashCode() {
            // singleLine is left out of the hash. Elements that are equal still hash alike,
            // because equals also requires equal value and onValueChange.
            return value.hashCode() * 31 + java.util.Objects.hashCode(onValueChange);
        }
    }
}
