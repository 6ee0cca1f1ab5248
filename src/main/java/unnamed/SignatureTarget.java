package unnamed;

/** A member addressed by its signature: the element that encloses it and the type that declares it. */
public interface SignatureTarget {
    Object getEnclosing();

    MemberContainer getDeclaredType();

    String getInternalName();

    /** The method descriptor, e.g. (ILjava/lang/String;)V. */
    String getMemberDescriptor();

    TypeProjection getExceptionTypes();

    /** The parameters. */
    ElementSource getMeasureScope();
}
