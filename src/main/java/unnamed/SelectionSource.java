package unnamed;

/** Where a selection's items come from. */
public interface SelectionSource {
}
