package unnamed;

/** What a lookup of an item found: KIND_1 enabled, KIND_2 disabled in the known way, KIND_3 anything else. */
public enum ItemState {
    KIND_1,
    KIND_2,
    KIND_3
}
