package unnamed;

/** A pointer icon to show over a view (PointerIconHelper.apply); SystemIcon names a system one. */
public interface PointerIconSpec {
}
