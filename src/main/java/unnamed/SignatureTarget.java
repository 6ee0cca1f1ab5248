package unnamed;

/** A member addressed by its signature: the element that encloses it and the type that declares it. */
public interface SignatureTarget {
    Object getEnclosing();

    MemberContainer getDeclaredType();
}
