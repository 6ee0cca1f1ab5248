package unnamed;

/**
 * A class without type variables seen as a generic type: every query answers from the class
 * itself (TypeWrapper2 is the form for classes that declare type variables).
 */
public final class RawTypeWrapper extends TypeToken {
    public final MemberContainer delegate;

    public RawTypeWrapper(MemberContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public MemberContainer getRawType() {
        return delegate;
    }
}
