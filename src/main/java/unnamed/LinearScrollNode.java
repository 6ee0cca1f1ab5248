package unnamed;

/** A hook item told before and after the registry's checks of it. */
public interface LinearScrollNode {
    void onPreFilter();

    void onPostFilter();
}
