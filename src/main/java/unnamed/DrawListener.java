package unnamed;

/** Told when the laid-out value it follows changes (ChannelNode hands on the owner's pending change). */
public interface DrawListener {
    void onLayoutChanged(ClickHandler oldValue, ClickHandler newValue);
}
