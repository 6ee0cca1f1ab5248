package unnamed;

public final class ItemCallbacks {
    /**
     * Runs content inside a group keyed by key, so each key (a page index, an item key) keeps its
     * own remembered state while another key is shown.
     */
    public final void bind(Object key, Action4 content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        content.render(composer, 0);
        composer.endMovableGroup();
    }
}
