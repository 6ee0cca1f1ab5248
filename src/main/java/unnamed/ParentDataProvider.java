package unnamed;

/** A modifier node that gives its layout node parent data (what the parent layout reads about it). */
public interface ParentDataProvider {
    Object apply(Object parentData);
}
