package unnamed;

/** The block LambdaDispatcher2 kind 7 runs with the swapped output and input. */
public interface ChangeBlock extends Action {
}
