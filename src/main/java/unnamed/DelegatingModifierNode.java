package unnamed;

/** A modifier node that hands its work to a chain of delegate nodes (delegate is the first). */
public abstract class DelegatingModifierNode extends BaseTrack {
    public BaseTrack delegate;
}
