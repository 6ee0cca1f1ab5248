package unnamed;

/** A resolved type, as ResolvedPair pairs it with a TypeRef. */
public interface TypeInfo {
}
