package unnamed;

/** The composer whose change output and slot input LambdaDispatcher2 kind 7 swaps for a while. */
public final class CompositionComposer {
    public final ChangeWriter sink = new ChangeWriter();
    public SlotInput input;
    public int[] offsets;
    public ProviderSpecs specs;
}
