package unnamed;

/**
 * What a member writer hands on to the writing of a member's body; nothing in the program reads a
 * member of it.
 */
public interface EmitState {
}
