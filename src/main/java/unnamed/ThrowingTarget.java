package unnamed;

/** What a ThrowingDisposable holds until it is resumed; no member of it is called. */
public interface ThrowingTarget {
}
