package unnamed;

/** A layout host that lays its own content out in the direction of the layout it sits in. */
public interface LayoutDirectionHost {
    void setParentLayoutDirection(LayoutDirection layoutDirection);
}
