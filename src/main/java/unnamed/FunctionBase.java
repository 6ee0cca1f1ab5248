package unnamed;

/** An adapter that lets a function interface be called as a Kotlin function; both queries report the wrapped function. */
public abstract class FunctionBase {
    public abstract CallableRef getFactory();

    public abstract CallableRef getOwner();
}
