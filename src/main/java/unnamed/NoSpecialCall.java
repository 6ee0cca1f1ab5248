package unnamed;

/** The special call that cannot be made: never valid, and neither applied nor asked for its parts. */
public enum NoSpecialCall implements SpecialCall {
    INSTANCE;

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Object report(Scope scope, TaggedKey context) {
        return EmptyLookup.INSTANCE.report(scope, context);
    }

    @Override
    public SignatureTarget getKey() {
        throw new IllegalStateException("An illegal special method invocation must not be applied");
    }

    @Override
    public MemberContainer getTarget() {
        throw new IllegalStateException("An illegal special method invocation must not be applied");
    }

    @Override
    public SpecialCall withPath(SignatureKey path) {
        return this;
    }
}
