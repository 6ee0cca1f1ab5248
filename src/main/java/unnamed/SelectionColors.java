/*
 * Holds a pair of packed long colours for text selection, a handle colour and a background colour,
 * with value equality, hashing and a readable form over both.
 */
package unnamed;

public final class SelectionColors {
  public final long selectionHandleColor;
  public final long selectionBackgroundColor;

  /** Selection colours from a content colour: the colour for handles, 40 % of it behind selected text. */
  public SelectionColors(long contentColor) {
    this(contentColor, ColorConstants.withAlpha(0.4F, contentColor));
  }

  /**
   * lhs becomes the handle colour and seed becomes the background colour; both are stored
   * unchanged.
   */
  public SelectionColors(long lhs, long seed) {
    super();
    this.selectionHandleColor = lhs;
    this.selectionBackgroundColor = seed;
  }

  public final boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SelectionColors)) {
      return false;
    } else {
      SelectionColors that = (SelectionColors)other;
      if (!ColorConstants.equal(this.selectionHandleColor, that.selectionHandleColor)) {
        return false;
      } else {
        return ColorConstants.equal(this.selectionBackgroundColor, that.selectionBackgroundColor);
      }
    }
  }

  public final int hashCode() {
    int seed = ColorConstants.seed;
    long value = this.selectionHandleColor;
    // Each colour hashes through Long.hashCode, which XORs its high and low 32 bits, and the
    // handle hash is multiplied by 31 before the background hash is added; a handle of
    // 0x100000000L hashes to 1 and a background of 5 to 5, giving 36.
    int result = java.lang.Long.hashCode(value) * 31;
    value = this.selectionBackgroundColor;
    return result + java.lang.Long.hashCode(value);
  }

  public final java.lang.String toString() {
    java.lang.StringBuilder builder = new java.lang.StringBuilder();
    builder.append("SelectionColors(selectionHandleColor=");
    StringBuilderUtil.appendColor(this.selectionHandleColor, builder, ", selectionBackgroundColor=");
    builder.append((java.lang.Object) ColorConstants.formatColor(this.selectionBackgroundColor));
    builder.append(')');
    return builder.toString();
  }
}
