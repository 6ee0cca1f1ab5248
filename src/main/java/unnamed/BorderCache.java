/*
 * Mutable holder for four nullable drawing objects (image, canvas, draw scope, border path), all
 * starting null and freely reassigned; equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class BorderCache {
  public ImageHandle imageBitmap = null;
  public CanvasRef canvas = null;
  public ComposePathImpl canvasDrawScope = null;
  public ShapePath borderPath = null;

  @Override
  public final boolean equals(Object other) {
    // The same reference is equal at once; otherwise every field must match under
    // ObjectUtils.areEqual, so two all-null caches are equal.
    if (this != other) {
      if (other instanceof BorderCache) {
        BorderCache that = (BorderCache) other;
        if (ObjectUtils.areEqual(this.imageBitmap, that.imageBitmap) && ObjectUtils.areEqual(this.canvas, that.canvas) && ObjectUtils.areEqual(this.canvasDrawScope, that.canvasDrawScope) && ObjectUtils.areEqual(this.borderPath, that.borderPath)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // A null field hashes as 0 and the fields fold as ((a*31+b)*31+c)*31+d, so an all-null cache
    // hashes to 0.
    int imageHash = this.imageBitmap == null ? 0 : this.imageBitmap.hashCode();
    int canvasHash = this.canvas == null ? 0 : this.canvas.hashCode();
    return ((imageHash * 31 + canvasHash) * 31 + (this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode())) * 31 + (this.borderPath == null ? 0 : this.borderPath.hashCode());
  }

  @Override
  public final String toString() {
    Object image = this.imageBitmap;
    Object canvasValue = this.canvas;
    Object drawScope = this.canvasDrawScope;
    Object path = this.borderPath;
    return "BorderCache(imageBitmap=" + image + ", canvas=" + canvasValue + ", canvasDrawScope=" + drawScope + ", borderPath=" + path + ")";
  }
}
