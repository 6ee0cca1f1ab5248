package unnamed;

/** How an image fills the box it is drawn in: CROP covers it (cutting the overflow), FIT shows all of it. */
public enum ContentScale {
    CROP,
    FIT
}
