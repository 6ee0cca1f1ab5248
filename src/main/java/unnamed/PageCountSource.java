package unnamed;

/** Something that has loaded a number of pages (the progress card's source). */
public interface PageCountSource {
    int getPageCount();
}
