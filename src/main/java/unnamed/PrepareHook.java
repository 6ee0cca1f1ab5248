package unnamed;

/** Something whose changes are applied in one step. */
public interface PrepareHook {
    void apply();
}
