package unnamed;

/**
 * Drawing style of a catalog entry or a text shadow. The shadow form keeps colour, offset (both packed) and blur radius; the entry form keeps the style source, its label and flag bits. border tells whether the entry's border draws a shadow.
 */
public final class StyleSpec {
    public static final StyleSpec DEFAULT = new StyleSpec(0L, 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;
    public final Object source;
    public final String label;
    public final int flags;
    public final Border border;

    public StyleSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
        this.source = null;
        this.label = null;
        this.flags = 0;
        this.border = new Border(new Shadow(blurRadius > 0.0F));
    }

    public StyleSpec(Object source, String label, int flags) {
        this.color = 0L;
        this.offset = 0L;
        this.blurRadius = 0.0F;
        this.source = source;
        this.label = label;
        this.flags = flags;
        this.border = new Border(new Shadow((flags & 1) != 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleSpec)) {
            return false;
        }
        StyleSpec o = (StyleSpec) other;
        return this.color == o.color && this.offset == o.offset && Float.compare(this.blurRadius, o.blurRadius) == 0
                && java.util.Objects.equals(this.source, o.source) && java.util.Objects.equals(this.label, o.label)
                && this.flags == o.flags;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.color, this.offset, this.blurRadius, this.source, this.label, this.flags);
    }

    public static final class Border {
        public final Shadow shadow;

        public Border(Shadow shadow) {
            this.shadow = shadow;
        }
    }

    public static final class Shadow {
        public final boolean visible;

        public Shadow(boolean visible) {
            this.visible = visible;
        }
    }
}
