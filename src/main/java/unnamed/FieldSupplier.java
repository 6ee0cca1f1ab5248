package unnamed;

/** Supplies the current value (IntervalGate's layout: a TimeWarp, or null when there is none). */
public interface FieldSupplier {
    Object invoke();
}
