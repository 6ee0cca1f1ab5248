/*
 * Draws a vector path with optional fill and stroke, trimmed to a fraction of its length that can
 * be shifted by a phase. accept rebuilds sourcePath from the paths list on first use. It then runs
 * updatePath, which cuts the trimmed part out of sourcePath into outputPath using a lazily created
 * path measure. Both draws use outputPath, and the StrokeStyle is cached until cacheDirty is set.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class DashedPathStroke extends VectorNode {

    public List paths;
    public float dashLength;
    public float trimStart;
    public float trimEnd;
    public float phase;
    public float scale;

    public float strokeWidth;
    public int strokeJoin;

    public float alpha = 1f;

    public int strokeCap;

    /**
     * When true, the next stroke draw rebuilds dashCallback from dashLength, strokeWidth,
     * strokeCap and strokeJoin.
     */
    public boolean cacheDirty;
    /**
     * Asks accept to re-trim the existing sourcePath without rebuilding it from paths.
     */
    public boolean pathChanged;
    /**
     * Starts as true, so the first accept converts paths into sourcePath; accept clears it.
     */
    public boolean needsInit;

    public FrameHandler startFrame;
    public FrameHandler endFrame;
    public StrokeStyle dashCallback;

    /**
     * Created lazily with LazyMode.NONE and reused for every trim.
     */
    public final LazyValue pathMeasure;
    public final ShapePath sourcePath;
    public ShapePath outputPath;
    public ShapePath secondPath;

    public DashedPathStroke() {
        int strokeCapDefault = VectorDefaults.DEFAULT_STROKE_CAP;
        paths = EmptyLists.EMPTY;
        scale = 1f;
        strokeCap = 0;
        strokeJoin = 0;
        strokeWidth = 4f;
        trimEnd = 1f;
        needsInit = true;
        cacheDirty = true;
        sourcePath = PathFactory.createPath();
        // With no trim, outputPath is the same object as sourcePath, and nothing is copied.
        outputPath = sourcePath;
        pathMeasure = LazyFactory.createByKind(LazyMode.NONE, PathMeasureInitializer.INSTANCE);
    }

    public final void updatePath() {
        float trimStart = this.trimStart;
        ShapePath source = this.sourcePath;
        // The full range needs no measuring, so outputPath goes back to aliasing the source.
        if (trimStart == 0f && trimEnd == 1f) {
            this.outputPath = source;
            return;
        }
        // While outputPath still aliases the source it must become a new path, or trimming would
        // overwrite sourcePath; otherwise the existing path is reused.
        if (ObjectUtils.areEqual(outputPath, source)) {
            outputPath = PathFactory.createPath();
        } else {
            // keep the fill type across the rewind
            Path.FillType fillType = outputPath.path.getFillType();
            boolean isEvenOdd = fillType == Path.FillType.EVEN_ODD;
            outputPath.rewind();
            Path.FillType targetFillType = isEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
            outputPath.path.setFillType(targetFillType);
        }
        LazyValue pathMeasure = this.pathMeasure;
        PathMeasureWrapper value = ((PathMeasureWrapper) pathMeasure.getValue());
        value.setPath(source);
        PathMeasureWrapper value2 = (PathMeasureWrapper) pathMeasure.getValue();
        float length = value2.measure.getLength();
        float startOffset = this.trimStart;
        float phase = this.phase;
        // Fractions are shifted by phase and wrapped into [0, 1). For example, trimStart 0.5,
        // trimEnd 0.9, phase 0.3 and length 100 give start 80 and end about 20, so the wrapping
        // branch adds segments 80..100 and 0..20.
        float start = ((startOffset + phase) % 1.0f) * length;
        float end = ((trimEnd + phase) % 1.0f) * length;
        if (start > end) {
            // the trimmed range wraps around, so it is built from two segments
            ShapePath segment = this.secondPath;
            // secondPath is made once and then reused as scratch space for the two segments.
            if (segment == null) {
                segment = PathFactory.createPath();
                this.secondPath = segment;
            }
            // The scratch path is cleared before each segment, so each addPath adds only that
            // segment.
            segment.reset();
            ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(start, length, segment);
            ShapePath.addPath(outputPath, segment);
            segment.reset();
            ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(0.0f, end, segment);
            ShapePath.addPath(outputPath, segment);
        } else {
            ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(start, end, outputPath);
        }
    }

    @Override
    public final String toString() {
        return sourcePath.toString();
    }

    @Override
    public final void accept(DrawingScope renderer) {
        if (this.needsInit) {
            PathNode.toPath(this.paths, this.sourcePath);
            this.updatePath();
        } else if (this.pathChanged) {
            this.updatePath();
        }

        this.needsInit = false;
        this.pathChanged = false;

        FrameHandler fill = this.startFrame;
        // The fill is drawn only when startFrame is set, using alpha.
        if (fill != null) {
            DrawingScope.drawPathDefault(renderer,
                    this.outputPath,
                    fill,
                    this.alpha,
                    null, null, 0, 56);
        }

        FrameHandler stroke = this.endFrame;
        // The stroke is drawn only when endFrame is set; it passes scale where the fill passes
        // alpha.
        if (stroke != null) {
            StrokeStyle style = this.dashCallback;
            // Callers must set cacheDirty after changing dashLength, strokeWidth, strokeCap or
            // strokeJoin, or the old StrokeStyle keeps being used.
            if (this.cacheDirty || style == null) {
                style = new StrokeStyle(this.dashLength, this.strokeWidth, this.strokeCap, this.strokeJoin, 16);
                this.dashCallback = style;
                this.cacheDirty = false;
            }

            DrawingScope.drawPathDefault(renderer, this.outputPath, stroke, this.scale,
                    style,
                    null, 0, 48);
        }
    }
}
