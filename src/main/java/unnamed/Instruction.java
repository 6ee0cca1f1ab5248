package unnamed;

/**
 * A step of generated code that can always be applied (a TypeLookup): subclasses write it with
 * the code writer, which must be a MethodWriter, and return the stack sizes it changes.
 */
public abstract class Instruction implements TypeLookup {
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Object report(Scope scope, TaggedKey context) {
        return emit((MethodWriter) scope, context);
    }

    public abstract LevelState emit(MethodWriter writer, TaggedKey key);
}
