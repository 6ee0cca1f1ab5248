package unnamed;

/**
 * The scope an operation's node reference belongs to: it resolves a reference to its place and
 * hands out the pipeline it feeds.
 */
public interface ScopeInfo {
    PipelineInput getPipeline();

    Object resolve(NodeRef node);
}
