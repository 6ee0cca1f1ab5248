package unnamed;

/**
 * A marker value: a stored value of one of the value kinds, or DEFAULT, the value a lazy holder
 * keeps before its initializer has run.
 */
public interface Sentinel {
    Sentinel DEFAULT = Uninitialized.INSTANCE;

    enum Uninitialized implements Sentinel {
        INSTANCE;

        @Override
        public String toString() {
            return "UNINITIALIZED_VALUE";
        }
    }
}
