package unnamed;

/**
 * A badge a page label layout places: size is the x position its bounds are placed at.
 */
public final class BadgeInfo {
    public final int size;

    public BadgeInfo(int size) {
        this.size = size;
    }
}
