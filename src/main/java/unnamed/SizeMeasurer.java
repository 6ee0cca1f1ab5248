package unnamed;

/** Turns a width in dp into whole pixels. */
public interface SizeMeasurer {
    int measureWidth(float dp);
}
