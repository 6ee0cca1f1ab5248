package unnamed;

/** A system pointer icon by its PointerIcon type (for PointerIcon.getSystemIcon). */
public final class SystemIcon implements PointerIconSpec {
    public final int iconType;

    public SystemIcon(int iconType) {
        this.iconType = iconType;
    }
}
