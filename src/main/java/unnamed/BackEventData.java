/*
 * Copies the touch position, progress, swipe edge and frame time of a RawBackEvent into final
 * fields and prints them as a BackEventCompat(...) string. The fields are primitives copied one by
 * one, so later changes to the raw event do not reach this object.
 */
package unnamed;

public final class BackEventData {
    public final long frameTimeMillis;
    public final int swipeEdge;

    public BackEventData(RawBackEvent backEvent) {
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX).append(", touchY=");
        sb.append(this.touchY).append(", progress=");
        sb.append(this.progress).append(", swipeEdge=");
        sb.append(this.swipeEdge).append(", frameTimeMillis=");
        return SerialUtils.appendLongAndBuild(sb, this.frameTimeMillis, ')');
    }

    public final float touchX;
    public final float touchY;
    public final float progress;
}
