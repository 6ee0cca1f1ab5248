package unnamed;

/** Empty base of EmptyContext, EmptyStub, FallbackContent and BaseTaskImpl; declares no members. */
public abstract class Base {
}
