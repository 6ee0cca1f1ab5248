/*
 * Mutable holder for fill, stroke, transform, clip, visibility and tag; it has no behavior.
 */
package unnamed;

public final class PaintState {
    public boolean hasFill;
    public SuspendFunction2 fillPaint;
    public boolean hasStroke;
    public Paint strokePaint;
    public ParcelableState transform;
    public Clip clipPath;
    public boolean visible;
    public Object tag;
}
