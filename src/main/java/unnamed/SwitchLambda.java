/*
 * Implements one Transform whose invoke behaviour is chosen by the integer kind given at
 * construction, with receiver holding the single captured object that branch works on. Each call
 * casts receiver and the argument to the types its branch expects, then does one job. The jobs
 * include formatting collection and map entries, resolving URLs, updating a speech service's
 * notification and metrics, building border drawing actions for a shape, reading typed
 * preferences, and turning drag deltas into page moves. No state is kept between calls except what
 * a branch writes into its receiver. Examples are a border cache, a scroll's pending amount, and a
 * pager target.
 */
package unnamed;

import kotlin.Unit;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.internal.cache.DiskLruCache;

public final class SwitchLambda implements Transform {

    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value falls
     * to the ParameterStore check in the default branch.
     */
    public final int kind;
    /**
     * Captured context for the selected branch; its runtime type must match the cast in that case,
     * or invoke throws ClassCastException on first use.
     */
    public final Object receiver;

    /**
     * Pairs a branch number with its context object; nothing checks that the two agree until
     * invoke runs.
     */
    public SwitchLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Fixes kind at 16, so the result formats EditCommand values relative to the given command;
     * the Fallback argument is not stored.
     */
    public SwitchLambda(EditCommand receiver, Fallback fallback) {
        this.kind = 16;
        this.receiver = receiver;
    }

    /**
     * Routes the argument to the branch picked by kind and returns that branch's result; branches
     * with only side effects return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            
            // Converts one element to text, printing a placeholder instead of recursing when a
            // collection contains itself.
            case 0: {
                BaseCollection collection = (BaseCollection) receiver;
                return o == collection ? "(this Collection)" : String.valueOf(o);
            }
            
            case 1: {
                final BaseMap map = (BaseMap) receiver;
                Map.Entry entry = (Map.Entry) o;
                // getClass serves as a null check, so a null entry fails here with
                // NullPointerException before any text is built.
                entry.getClass();

                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the owning map, so a map stored
                // inside itself prints "(this Map)" rather than looping; an entry of 1 to 2 gives
                // "1=2".
                builder.append((key == map ? "(this Map)" : String.valueOf(key))).append('=');
                Object value = ((Map.Entry) o).getValue();
                builder.append(value == map ? "(this Map)" : String.valueOf(value));
                return builder.toString();
            }
            
            case 2: {
                Owner owner = (Owner) receiver;
                Item item = (Item) o;
                // Hands the item to the owner's sink together with the value Broadcast.compute
                // derives for the owner in DEFAULT mode.
                owner.sink.accept(item, Broadcast.compute(owner, Mode.DEFAULT));
                return Unit.INSTANCE;
            }
            
            case 3: {
                HttpUrl baseUrl = (HttpUrl) receiver;
                Element bundle = (Element) o;
                // An empty string read from the bundle is treated like a missing one, so both end
                // with null instead of an attempt to resolve a blank link.
                String name = bundle.getString(ComposeHelpers.decodeString(-3336313370261553902L));
                if (StringUtils.isEmpty(name)) {
                    name = null;
                }
                // HttpUrl.resolve gives null when the link cannot form a well-formed URL, so the
                // caller gets null for both a missing name and a bad one.
                return name != null ? baseUrl.resolve(name) : null;
            }
            
            case 4: {
                HandleSource handle = (HandleSource) receiver;
                Visitor2 visitor = (Visitor2) o;
                // Reports the cursor handle at the handle's current position, anchored in the
                // middle, with the final flag set to true.
                SelectionHandleInfo info = new SelectionHandleInfo(
                        SwitchEnum.Cursor,
                        handle.position(),
                        HandleAnchor.Middle,
                        true
                );
                visitor.visit(HandleInfoKey.INSTANCE, info);
                return Unit.INSTANCE;
            }
            
            case 5: {
                return new ReportController(((Context) receiver));
            }
            
            case 6: {
                // Builds a modified AnnouncementConfig from the argument, taking one field from
                // the session's coerceToRange result and passing the other arguments as given.
                return AnnouncementConfig.copy(
                        (AnnouncementConfig) o,
                        0L,
                        ((PendingSession) receiver).coerceToRange(),
                        null,
                        11);
            }
            
            case 7: {
                AnnouncementTtsForegroundService service = (AnnouncementTtsForegroundService) receiver;
                // The argument is unboxed directly, so a null instead of a Boolean throws
                // NullPointerException.
                boolean paused = (Boolean) o;
                // The notification is only rebuilt while the service runs in the foreground; the
                // metric record and playback step below run in every case.
                if (service.isForeground) {
                    String contentText;
                    if (paused) {
                        contentText = ComposeHelpers.decodeString(-3336951761315529454L);
                    } else {
                        String prefix = ComposeHelpers.decodeString(-3336951782790365934L);
                        SpeechEngine settings = service.phoneWatcher;
                        if (settings == null) {
                            // Each required service field is checked before use; a null one makes
                            // throwUninitialized raise an error, so the steps that follow never
                            // see it unset.
                            ObjectUtils.throwUninitialized(ComposeHelpers.decodeString(-3336951804265202414L));
                            throw null;
                        }
                        // The running text is a fixed prefix followed by the engine label after
                        // StringUtils.pad has processed it with width 72.
                        contentText = prefix.concat(StringUtils.pad(72, settings.getLabel()));
                    }
                    NotificationManager manager = service.getSystemService(NotificationManager.class);
                    // Posting with the same fixed id replaces the service's existing notification
                    // rather than adding a second one.
                    manager.notify(5723201, service.buildNotification(contentText));
                }
                String metricTag = paused ? ComposeHelpers.decodeString(-3336951860099777262L) : ComposeHelpers.decodeString(-3336951885869581038L);
                TimedEntryCache cache = service.cache;
                if (cache == null) {
                    ObjectUtils.throwUninitialized(ComposeHelpers.decodeString(-3336951954589057774L));
                    throw null;
                }
                int cacheSize = cache.size();
                SpeechEngine settings = service.phoneWatcher;
                if (settings == null) {
                    ObjectUtils.throwUninitialized(ComposeHelpers.decodeString(-3336951980358861550L));
                    throw null;
                }
                // Records the chosen tag together with the current number of cached entries and
                // the engine label.
                Logger4.record(metricTag, cacheSize, settings.getLabel());
                // When the argument is true, playback is moved on by asking the player for its
                // next utterance.
                if (paused) {
                    SpeechQueueController ttsPlayer = service.ttsPlayer;
                    if (ttsPlayer == null) {
                        ObjectUtils.throwUninitialized(ComposeHelpers.decodeString(-3336952036193436398L));
                        throw null;
                    }
                    ttsPlayer.speakNext();
                }
                return Unit.INSTANCE;
            }
            
            case 8: {
                // Wraps the holder in an ActionModeWrapper with mode 3; branches 25 and 26 use the
                // same wrapper with modes 6 and 8.
                return new ActionModeWrapper(3, (HostHolder) receiver);
            }
            
            // Picks a draw action for a border whose width follows the zoom value and the node's
            // ascent. It builds the action from the outline that dividerWidth resolves for the
            // node's size and layout direction.
            case 9: {
                ZoomState state = (ZoomState) receiver;
                FontDelegate node = (FontDelegate) o;
                float zoom = state.zoom;
                Canvas2 drawResult;
                // A negative scaled ascent or a non-positive extent skips all border work and
                // returns the default action at the end of this branch.
                if (node.getAscent() * zoom >= 0.0F
                        && SizeUtils.maxExtent(node.delegate.packedSize()) > 0.0F) {
                    float requestedPx;
                    // A zero zoom would give ceil(0) = 0, so a minimum width of one pixel is used
                    // instead.
                    if (Dimensions.equal(state.zoom, 0.0F)) {
                        requestedPx = 1.0F;
                    } else {
                        float zoomValue = state.zoom;
                        requestedPx = (float) Math.ceil(node.getAscent() * zoomValue);
                    }
                    // The width is limited to half the extent, rounded up. For ascent 3 and zoom
                    // 2, requestedPx is 6. If the extent is 10, the cap is 5 and canvasPx is 5.
                    float canvasPx = Math.min(requestedPx,
                            (float) Math.ceil(SizeUtils.maxExtent(node.delegate.packedSize()) / 2.0F));
                    // Half the width is the inset that centres a stroke of width canvasPx inside
                    // the bounds; with canvasPx 5 it is 2.5, giving center (2.5, 2.5).
                    float halfPx = canvasPx / 2.0F;
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                    long center = (long) Float.floatToRawIntBits(halfPx) << 32 | Float.floatToRawIntBits(halfPx) & 0xffffffffL;
                    // The size of the inset rectangle is the node size less one full width; a 40
                    // by 20 node with canvasPx 5 gives 35 by 15.
                    float insetWidth = Float.intBitsToFloat((int) (node.delegate.packedSize() >> 32)) - canvasPx;
                    float insetHeight = Float.intBitsToFloat((int) (node.delegate.packedSize() & 0xffffffffL))
                            - canvasPx;
                    long rectPacked = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    // The path stroke is drawn at twice the width, since it is centred on the
                    // outline and only the inner half is used.
                    float strokeWidth = canvasPx * 2.0F;
                    boolean fillRect;
                    // When twice the width exceeds the extent, no inner hole remains, so the whole
                    // shape is filled. Extent 10 and canvasPx 5 give 10, which does not exceed 10,
                    // so it is stroked.
                    if (strokeWidth > SizeUtils.maxExtent(node.delegate.packedSize())) {
                        fillRect = true;
                    } else {
                        fillRect = false;
                    }
                    ShapeOutline result = state.dividerWidth.resolveShape(node.delegate.packedSize(),
                            node.delegate.getLayoutDirection(), node);
                    // The resolved outline is one of three kinds: a general path, a rounded box,
                    // or a plain rectangle; any other kind reaches the unreachable report.
                    if (result instanceof RoundedShape) {
                        FrameHandler handler = state.handler;
                        RoundedShape shape = (RoundedShape) result;
                        ShapePath path = shape.path;
                        if (fillRect) {
                            // For a filled path no offscreen image is needed; the action draws the
                            // shape path directly with the handler.
                            drawResult = node.setFontFamilyDelegate(new SwitchAction2(9, shape, handler));
                        } else {
                            int imageConfig;
                            ColorTint tint;
                            // A solid brush is drawn into the image in full opacity and its colour
                            // is applied later as a tint, using image config 1; other brushes use
                            // config 0 and no tint.
                            if (handler instanceof SolidBrush) {
                                long color = ColorConstants.pack(1.0F, ((SolidBrush) handler).value);
                                tint = new ColorTint(5, color);
                                imageConfig = 1;
                            } else {
                                imageConfig = 0;
                                tint = null;
                            }
                            Limits pathBounds = path.getBounds();
                            float top = pathBounds.top;
                            float left = pathBounds.left;
                            // The border cache is created lazily on first need and then reused,
                            // along with its path, bitmap and canvas, by later calls on the same
                            // state.
                            if (state.borderCache == null) {
                                state.borderCache = new BorderCache();
                            }
                            BorderCache cache = state.borderCache;
                            ShapePath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            // The cached path is reset before reuse so that outlines from an
                            // earlier call do not build up.
                            borderPath.reset();
                            ShapePath.addRect(borderPath, pathBounds);
                            // Merges the shape path into the path that already holds the bounds
                            // rectangle, using combine mode 0.
                            borderPath.addPathWithMode(borderPath, path, 0);
                            ValueBox bitmapHandle = new ValueBox();
                            // Unlike the float-bit sizes above, this packs whole-pixel width and
                            // height as ints, rounded up. Bounds 10.2 wide and 4 tall give 11 and
                            // 4.
                            long imageSize = (long) (int) (float) Math.ceil(pathBounds.right - left) << 32
                                    | (int) (float) Math.ceil(pathBounds.bottom - top) & 0xffffffffL;
                            BorderCache imageCache = state.borderCache;
                            ImageHandle image = imageCache.imageBitmap;
                            CanvasRef canvas = imageCache.canvas;
                            ImageKind cachedKind;
                            if (image != null) {
                                int format = image.format();
                                cachedKind = new ImageKind(format);
                            } else {
                                cachedKind = null;
                            }
                            boolean configMatches = false;
                            // configMatches is true when the cached image's format code is 0, or
                            // when it equals the config this call needs.
                            if (cachedKind == null || cachedKind.code != 0) {
                                ImageKind currentKind;
                                if (image != null) {
                                    int format = image.format();
                                    currentKind = new ImageKind(format);
                                } else {
                                    currentKind = null;
                                }
                                if (currentKind != null && imageConfig == currentKind.code) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            // Reuse the cached bitmap only if it is large enough and of a compatible config.
                            reuse: {
                                // The cached bitmap is kept only when a canvas exists, the node
                                // fits inside it in both dimensions, and the config matches;
                                // otherwise a new image and canvas replace them in the cache.
                                if (image != null && canvas != null) {
                                    float width = Float.intBitsToFloat((int) (node.delegate.packedSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(width > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (node.delegate.packedSize()
                                            & 0xffffffffL)) > bitmap.getHeight()) && configMatches)) {
                                        break reuse;
                                    }
                                }
                                image = ImageFactory.create((int) (imageSize >> 32),
                                        (int) (imageSize & 0xffffffffL), imageConfig);
                                imageCache.imageBitmap = image;
                                canvas = LayoutDirectionHolder.wrap(image);
                                imageCache.canvas = canvas;
                            }
                            ComposePathImpl drawScope = imageCache.canvasDrawScope;
                            if (drawScope == null) {
                                drawScope = new ComposePathImpl();
                                imageCache.canvasDrawScope = drawScope;
                            }
                            DrawInfo drawContext = drawScope.drawContext;
                            DrawParams drawParams = drawScope.drawParams;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDirection layoutDirection = node.delegate.getLayoutDirection();
                            // The draw scope's density, direction, canvas and size are saved here
                            // and restored after drawing, because the scope is shared through the
                            // cache across calls.
                            OptionSet previousDensity = drawParams.density;
                            LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
                            DrawingScope scope = drawScope;
                            CanvasRef previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = node;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = drawSize;
                            canvas.begin();
                            // Clears the image to black across the full size before the shape is
                            // drawn onto it.
                            DrawingScope.drawRectDefault(scope, ColorConstants.BLACK, 0L,
                                    drawSize, 0.0F, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((DrawHandle) drawContext.transform).translate(translateX, translateY);
                            try {
                                DrawingScope.drawPathDefault(scope, shape.path, handler, 0.0F,
                                        new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), null, 0, 52);
                                // Scales by (w + 1) / w about the centre, so the border path comes
                                // out one pixel larger in each dimension; a width of 40 gives
                                // 1.025.
                                float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32))
                                        + 1.0F) / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL))
                                        + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                long pivot = scope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().begin();
                                try {
                                    ((DrawHandle) drawContext.transform)
                                            .scale(scaleX, scaleY, pivot);
                                    DrawingScope.drawPathDefault(scope, borderPath, handler, 0.0F,
                                            null, null, 0, 28);
                                } finally {
                                    drawContext.getCanvas().end();
                                    // The saved draw size is put back after the nested canvas
                                    // block so the scaling does not leave the size changed.
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) drawContext.transform).translate(-translateX, -translateY);
                            }
                            canvas.end();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousLayoutDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // prepareToDraw lets the platform get the bitmap ready for drawing
                            // before the action that will draw it is built.
                            image.bitmap.prepareToDraw();
                            bitmapHandle.value = image;
                            drawResult = node.setFontFamilyDelegate(new DrawImageAction(pathBounds, bitmapHandle, imageSize, tint));
                        }
                    } else if (result instanceof CacheKey3) {
                        FrameHandler handler = state.handler;
                        RoundedBox box = ((CacheKey3) result).key;
                        // A simple rounded box is drawn with one stroked round rectangle using the
                        // top-left radius, inset by halfPx.
                        if (RoundRects.isSimple(box)) {
                            long cornerRadius = box.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(canvasPx, 0.0F, 0, 0, 30);
                            drawResult = node.setFontFamilyDelegate(new TransitionEffect(fillRect, handler,
                                    cornerRadius, halfPx, canvasPx, center, rectPacked, stroke));
                        } else {
                            if (state.borderCache == null) {
                                state.borderCache = new BorderCache();
                            }
                            BorderCache cache = state.borderCache;
                            ShapePath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            // A complex box is filled as a path; when it is not fully filled, an
                            // inner box is combined with it to leave a ring.
                            ShapePath.addShape(borderPath, box);
                            if (!fillRect) {
                                ShapePath subtractiveBorder = PathFactory.create();
                                // The inner box is inset by canvasPx on every side. A 100 by 50
                                // box with canvasPx 4 gives an inner box from (4, 4) to (96, 46),
                                // with each corner radius shrunk by the same width.
                                float innerRight = box.width() - canvasPx;
                                float innerBottom = box.height() - canvasPx;
                                long topLeftRadius = CornerRadii.shrink(canvasPx, box.topLeftRadius);
                                long topRightRadius = CornerRadii.shrink(canvasPx, box.topRightRadius);
                                long bottomLeftRadius = CornerRadii.shrink(canvasPx, box.bottomLeftRadius);
                                long bottomRightRadius = CornerRadii.shrink(canvasPx, box.bottomRightRadius);
                                ShapePath.addShape(subtractiveBorder,
                                        new RoundedBox(canvasPx, canvasPx, innerRight, innerBottom, topLeftRadius,
                                        topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.addPathWithMode(borderPath, subtractiveBorder, 0);
                            }
                            drawResult = node.setFontFamilyDelegate(new SwitchAction2(8, borderPath, handler));
                        }
                    } else if (result instanceof PlainShape) {
                        FrameHandler handler = state.handler;
                        // A filled rectangle covers the whole node from the origin. A stroked one
                        // starts at (halfPx, halfPx), spans the inset size, and places the
                        // stroke's outer edge on the node bounds.
                        long offset = fillRect ? 0L : center;
                        long size = fillRect ? node.delegate.packedSize() : rectPacked;
                        PaintStyle style = fillRect ? Defaults.EMPTY
                                : new StrokeStyle(canvasPx, 0.0F, 0, 0, 30);
                        drawResult = node.setFontFamilyDelegate(new RectDrawAction(handler, offset, size, style));
                    } else {
                        Logger3.unreachable();
                        drawResult = null;
                    }
                } else {
                    drawResult = node.setFontFamilyDelegate(new CaseDispatchFunction(4));
                }
                return drawResult;
            }
            
            case 10: {
                // Returns whether the constructor takes exactly as many parameters as the receiver
                // array has elements, as a Boolean; parameter types are not compared.
                return ((Constructor) o)
                        .getParameterTypes().length == ((Object[]) receiver).length;
            }
            
            // Logs a velocity sample for the current speed and starts an animation scaled by the
            // computed velocity. The event argument is not read.
            case 11: {
                AnimationConfig receiver = (AnimationConfig) this.receiver;
                ZoomEvent event = (ZoomEvent) o;
                
                VelocityHolder holder = receiver.velocity;
                long currentTimeMillis = System.currentTimeMillis();
                long speedBits = Float.floatToRawIntBits(receiver.getSpeed());
                // Packs the speed into the high 32 bits and zero into the low 32 bits, so the
                // sample only has a first component.
                long packed = Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL | speedBits << 32;
                ((SampleTracker) holder.value).addSample(currentTimeMillis, packed);

                // Float.MAX_VALUE in both components serves as the limit passed to the velocity
                // transform, so its output is not capped in practice.
                long transformed = ResultValue.pack(Float.MAX_VALUE, Float.MAX_VALUE);
                float velocityX = ResultValue.x(holder.transform(transformed));
                ValueRange range = receiver.range;
                // The horizontal velocity is divided by start minus end of the range. A velocity
                // of 300 with range 0 to 100 gives a fraction of -3.
                float f = velocityX / (Float.valueOf(range.start).floatValue()
                        - Float.valueOf(range.end).floatValue());
                // The animation runs in the receiver's coroutine scope, so this call returns
                // before it finishes.
                BuildersKt.launch(receiver.scope, null, null,
                        new AnimationSuspendLambda(receiver, f, null, 3), 3);
                return Unit.INSTANCE;
            }
            
            case 12: {
                DiskLruCache diskLruCache = (DiskLruCache) receiver;
                IOException ioException = (IOException) o;
                // Hands the I/O error and the cache to DiskLruCaches.markJournalErrors and returns
                // whatever that call returns.
                return DiskLruCaches.markJournalErrors(diskLruCache, ioException);
            }
            
            case 13: {
                Callback receiver = (Callback) this.receiver;
                ChildNode childNode = (ChildNode) o;
                // The child node argument is only cast and then ignored; every call runs the
                // stored callback.
                receiver.invoke();
                return Unit.INSTANCE;
            }
            
            case 14: {
                Transform receiver = (Transform) this.receiver;
                Event event = (Event) o;
                
                // Only ConfigSource events are passed to the wrapped transform, whose result must
                // be a Boolean; all other events yield true.
                if (event instanceof ConfigSource) {
                    Object msg = receiver.invoke(event);
                    return ((Boolean) msg).booleanValue();
                }
                return true;
            }
            
            case 15: {
                Styler styler = (Styler) this.receiver;
                FloatTarget surface = (FloatTarget) o;
                // getClass fails fast on a null surface before any property is set.
                surface.getClass();

                surface.setEnabled(true);
                // The shape comes from the styler's current config value, read on each call, so
                // later config changes apply to the next surface.
                surface.setShape((Shape) styler.config.value);
                surface.setLayer(1);
                return Unit.INSTANCE;
            }
            
            case 16: {
                EditCommand receiver = (EditCommand) this.receiver;
                EditCommand anyEditCommand = (EditCommand) o;

                // The command equal by identity to the stored one gets the " > " marker; every
                // other command gets three spaces, so the lines stay aligned in a listing.
                String prefix = receiver == anyEditCommand ? " > " : "   ";
                String description;
                if (anyEditCommand instanceof CommitTextCommand) {
                    // Text commands report only the text length, not the text itself. A commit of
                    // "abc" at cursor 1 gives "CommitTextCommand(text.length=3,
                    // newCursorPosition=1)".
                    StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) anyEditCommand;
                    builder.append(commit.text.text.length());
                    builder.append(", newCursorPosition=");
                    description = TextFormat.appendClosed(builder, commit.newCursorPosition, ')');
                } else if (anyEditCommand instanceof SetComposingCommand) {
                    StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingCommand composing = (SetComposingCommand) anyEditCommand;
                    builder.append(composing.text.text.length());
                    builder.append(", newCursorPosition=");
                    description = TextFormat.appendClosed(builder, composing.newCursorPosition, ')');
                } else if (anyEditCommand instanceof DeleteCommand) {
                    description = anyEditCommand.toString();
                } else if (anyEditCommand instanceof SelectCommand) {
                    description = anyEditCommand.toString();
                } else if (anyEditCommand instanceof MoveCursorCommand) {
                    description = anyEditCommand.toString();
                } else if (anyEditCommand instanceof DeleteSurroundingCommand) {
                    description = anyEditCommand.toString();
                } else if (anyEditCommand instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (anyEditCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    Class type = anyEditCommand.getClass();
                    // Types outside the known set are named by qualified class name; anonymous
                    // classes have none, and a fixed placeholder stands in for it.
                    String name = ClassNames.INSTANCE.classOf(type).getQualifiedName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }

                return prefix.concat(description);
            }
            
            case 17: {
                Env env = (Env) this.receiver;
                Intent intent = (Intent) o;

                // API 33 and later get the flag value from PackageFlags.matchAll; older releases
                // pass 0.
                List<ResolveInfo> queryIntentActivities = Build.VERSION.SDK_INT >= 33
                        ? env.context.getPackageManager().queryIntentActivities(intent, PackageFlags.matchAll())
                        : env.context.getPackageManager().queryIntentActivities(intent, 0);
                
                queryIntentActivities.getClass();
                // Wraps the resolve results in a sequence and hands it, along with an IntHolder2
                // of 21, to FlowUtils.collectResults for the final value.
                return FlowUtils.collectResults(new LineSequence(1, queryIntentActivities), new IntHolder2(21));
            }
            
            case 18: {
                Config2 receiver = (Config2) this.receiver;
                AlarmSpec spec = (AlarmSpec) o;

                // Each entry's key starts with the source's identifier, so entries from different
                // sources stay apart in the session cache.
                String sourceIdentifier = receiver.source.info;
                
                // The spec's label is always stored at INFO level; the two tag checks below may
                // add WARN entries, so one spec writes one to three entries.
                SessionCache.put(sourceIdentifier.concat(ComposeHelpers.decodeString(-3336072074703897326L)), ToastLevel.INFO, spec.label);
                Set<AlarmTag> tags = spec.tags;

                if (tags.contains(AlarmTag.ALERT)) {
                    SessionCache.put(sourceIdentifier.concat(ComposeHelpers.decodeString(-3336072113358602990L)), ToastLevel.WARN, ComposeHelpers.decodeString(-3336072203552916206L));
                }
                if (tags.contains(AlarmTag.SILENT)) {
                    SessionCache.put(sourceIdentifier.concat(ComposeHelpers.decodeString(-3336072392531477230L)), ToastLevel.WARN, ComposeHelpers.decodeString(-3336072495610692334L));
                }
                return Unit.INSTANCE;
            }
            
            case 19: {
                Group group = (Group) this.receiver;
                ScrollableOps scrollableOps = (ScrollableOps) o;

                // Only the first count slots are released; later slots in the items array are left
                // alone, and the scroll argument is ignored.
                Object[] items = group.items;
                int count = group.count;
                for (int index = 0; index < count; index++) {
                    ((Lease) items[index]).release();
                }
                return Unit.INSTANCE;
            }
            
            case 20: {
                Chain chain = (Chain) this.receiver;
                Message message = (Message) o;
                ScopeKey scopeKey = message.key;
                int flags = message.flags;
                int code = message.code;
                // Sends a copy of the message with its first field set to null and all other
                // fields kept, then returns the value of the chain's result.
                return chain.dispatch(
                        new Message(null, scopeKey, flags, code, message.payload)
                ).value;
            }
            
            case 21: {
                PathListener listener = (PathListener) this.receiver;
                okio.Path result = (okio.Path) o;
                result.getClass();
                // Passes the path to the listener with the fixed operation name "listRecursively"
                // and returns its result.
                return listener.onPathResult(result, "listRecursively");
            }
            
            case 22: {
                PreferenceStore prefs = (PreferenceStore) this.receiver;
                String key = (String) o;

                // A null key fails here before the lock is taken.
                key.getClass();
                
                Object value = null;

                // The stored-type lookup and the value read happen under the store's lock, so they
                // come from one consistent state; a missing key leaves value null.
                synchronized (prefs.lock) {
                    if (prefs.prefs.contains(key)) {
                        // The stored value's type code is kept under a derived key.
                        int typeCode = prefs.prefs.getInt(key.concat(ComposeHelpers.decodeString(-3336821731180643054L)), 0);
                        // The type code picks the read. Code 0xA9 is Base64 text of a
                        // Java-serialized object, 0x82 boolean, 0x84 int, 0x86 long, 0x87 float,
                        // 0x9F string, 0xA0 string set and 0xA1 raw bytes. Any other code returns
                        // the raw map value.
                        if (typeCode == 0xA9) {
                            String encoded = prefs.prefs.getString(key, null);
                            byte[] raw = PreferenceStore.decodeBase64(encoded);
                            // If the Base64 text cannot be decoded to bytes, the value stays null
                            // and nothing is logged.
                            if (raw != null) {
                                Object deserialized;
                                try (ObjectInputStream ois = new ObjectInputStream(
                                        new ByteArrayInputStream(raw))) {
                                    deserialized = ois.readObject();
                                } catch (Throwable t) {
                                    deserialized = new Failure(t);
                                }

                                Throwable ex = ResultBox.exceptionOrNull(deserialized);
                                if (ex != null) {
                                    FileLogger.logErrorWithThrowable(
                                            ComposeHelpers.decodeString(-3336821787015217902L),
                                            ComposeHelpers.decodeString(-3336821847144760046L),
                                            ex);
                                }
                                // map failure to null
                                value =  (deserialized instanceof Failure) ? null : deserialized;
                            }
                        }
                        else if (typeCode == 0x82) {
                            value = prefs.getBoolean(key, false) ? Boolean.TRUE : Boolean.FALSE;
                        }
                        else if (typeCode == 0x84) {
                            value = prefs.getInt(key, 0);
                        }
                        else if (typeCode == 0x86) {
                            value = prefs.getLong(key, 0L);
                        }
                        else if (typeCode == 0x87) {
                            value = prefs.getFloat(key, 0f);
                        }
                        else {
                            switch (typeCode) {
                                case 0x9F: value = prefs.getString(key, null); break;
                                case 0xA0: value = prefs.getStringSet(key, null); break;
                                case 0xA1: value = PreferenceStore.decodeBase64(prefs.prefs.getString(key, null)); break;
                                default:   value = prefs.prefs.getAll().get(key);
                            }
                        }
                    }
                }
                
                // A found value is wrapped with its key; a missing key or a failed read returns
                // null unwrapped.
                if (value != null) {
                    value = new PrefEntry(key, value);
                }
                return value;
            }
            
            case 23: {
                LoaderCallback receiver = (LoaderCallback) this.receiver;
                Integer listenerId = (Integer) o;
                // Passes the boxed id straight to the callback; a null Integer is passed on
                // unchanged.
                return receiver.onLoad(listenerId);
            }
            
            case 24: {
                Scroller scroller = (Scroller) this.receiver;
                // The drag delta is negated on entry and the result negated on exit, so the
                // caller's sign is used throughout. A drag the scroller cannot follow in that
                // direction consumes nothing and returns zero.
                float delta = -(Float) o;
                float consumed = 0.0F;
                if ((!(delta < 0.0F) || scroller.canScrollBackward())
                        && (!(delta > 0.0F) || scroller.canScrollForward())) {
                    // Precondition: any leftover pending scroll must be within half a unit when a
                    // drag starts; otherwise an IllegalStateException is thrown.
                    if (!(Math.abs(scroller.pendingScroll) <= 0.5F)) {
                        ThrowHelper.throwIllegalStateMessage("entered drag with non-zero pending scroll");
                    }
                    // Scrolling only happens once the accumulated pending amount passes half a
                    // unit. An input of 1.2 makes delta -1.2, which rounds to a step of -1.
                    if (Math.abs(scroller.pendingScroll += delta) > 0.5F) {
                        float pending = scroller.pendingScroll;
                        int steps = Math.round(pending);
                        Page candidate = ((Page) scroller.pageHolder.getValue())
                                .findPage(steps, !scroller.reversed);
                        Page page = null;
                        // When a target page exists, it must also move by the same step; if it
                        // cannot, the move is abandoned even though a candidate page was found.
                        if (candidate != null) {
                            Page target = scroller.target;
                            if (target != null) {
                                Page nextTarget = target.findPage(steps, true);
                                if (nextTarget != null) {
                                    scroller.target = nextTarget;
                                    page = candidate;
                                }
                            } else {
                                page = candidate;
                            }
                        }
                        if (page != null) {
                            scroller.moveTo(page, scroller.reversed, true);
                            scroller.dirtyState.setValue(Unit.INSTANCE);
                            // Scrolls by the part of the pending amount taken up by the move,
                            // measured as the pending value before the move minus what remains
                            // afterwards.
                            scroller.scrollBy(pending - scroller.pendingScroll, page);
                        } else {
                            // When no page fits, any cancel handle is cancelled and the current
                            // page is scrolled instead.
                            NodeInfo handle = scroller.cancelHandle;
                            if (handle != null) {
                                handle.cancel();
                            }
                            scroller.scrollBy(pending - scroller.pendingScroll, scroller.currentPage());
                        }
                    }
                    // A remainder above half a unit is removed from the reported consumption and
                    // cleared, so the next drag passes the entry check.
                    if (!(Math.abs(scroller.pendingScroll) <= 0.5F)) {
                        delta -= scroller.pendingScroll;
                        scroller.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            
            case 25: {
                return new ActionModeWrapper(6, (Owner3) receiver);
            }
            
            case 26: {
                return new ActionModeWrapper(8, (CheckedState) receiver);
            }
            
            case 27: {
                Sizer receiver = (Sizer) this.receiver;
                // Computes the size for the boxed int argument using the sizer's own spec.
                return receiver
                        .computeSize(
                                ((Integer) o),
                                receiver.spec);
            }
            
            // Same drag handling as branch 24, except the scroller is also flagged as dragging
            // before the pending amount is updated.
            case 28: {
                Scroller receiver = (Scroller) this.receiver;
                float delta = -(Float) o;
                float consumed = 0.0F;
                if ((!(delta < 0.0F) || receiver.canScrollBackward())
                        && (!(delta > 0.0F) || receiver.canScrollForward())) {
                    if (!(Math.abs(receiver.pendingScroll) <= 0.5F)) {
                        ThrowHelper.throwIllegalStateMessage("entered drag with non-zero pending scroll");
                    }
                    // Set before any early change, so the flag is raised even when the pending
                    // amount stays below the scroll threshold.
                    receiver.dragging = true;
                    if (Math.abs(receiver.pendingScroll += delta) > 0.5F) {
                        float pending = receiver.pendingScroll;
                        int roundToInt = Math.round(pending);
                        Page findPage = ((Page) receiver.pageHolder.getValue())
                                .findPage(roundToInt, !receiver.reversed);
                        Page page = null;
                        if (findPage != null) {
                            Page pagerPage = receiver.target;
                            if (pagerPage != null) {
                                Page nextTarget = pagerPage.findPage(roundToInt, true);
                                if (nextTarget != null) {
                                    receiver.target = nextTarget;
                                    page = findPage;
                                }
                            } else {
                                page = findPage;
                            }
                        }
                        
                        if (page != null) {
                            receiver.moveTo(page, receiver.reversed, true);
                            receiver.dirtyState.setValue(Unit.INSTANCE);
                            receiver.scrollBy(pending - receiver.pendingScroll, page);
                        } else {
                            NodeInfo cancellableContinuation = receiver.cancelHandle;
                            if (cancellableContinuation != null) {
                                cancellableContinuation.cancel();
                            }
                            receiver.scrollBy(pending - receiver.pendingScroll, receiver.currentPage());
                        }
                    }
                    // Any remainder over half a unit is taken out of the consumed amount and reset
                    // to zero, as in branch 24.
                    if (!(Math.abs(receiver.pendingScroll) <= 0.5F)) {
                        delta -= receiver.pendingScroll;
                        receiver.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            
            default: {
                ParameterStore parameterStore = (ParameterStore) receiver;
                // Used for every kind without its own case; with no store every argument is
                // accepted and true is returned, and otherwise the store's entry check decides.
                return parameterStore != null ? parameterStore.hasEntry(o) : true;
            }
        }
    }
}
