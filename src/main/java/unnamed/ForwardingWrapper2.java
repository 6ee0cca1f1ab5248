/*
 * Returns the delegate's timeline; getTimeline casts delegate() to TimelineSource, throwing
 * ClassCastException for other delegate types.
 */
package unnamed;

public final class ForwardingWrapper2 extends ForwardingWrapper implements TimelineSource {

    public ForwardingWrapper2(Action delegate) {
        super(delegate);
    }

    @Override
    public final Timeline getTimeline() {
        return ((TimelineSource) delegate()).getTimeline();
    }
}
