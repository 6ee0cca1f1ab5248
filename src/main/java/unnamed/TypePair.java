package unnamed;

/** A type together with the resolved type it stands for. */
public interface TypePair {
    TypeRef getFirst();

    TypeInfo getSecond();
}
