/*
 * Three variance kinds, each holding the label that toString returns and a flag for output
 * positions; only IN_VARIANCE clears that flag.
 */
package unnamed;

public enum Variance {
    INVARIANT("",
     true),
    IN_VARIANCE("in",
     false),
    OUT_VARIANCE("out",
     true);
  
    public final String label;
    
    public final boolean supportsOutput;

    Variance(String label, boolean supportsOutputPosition) {
      this.label = label;
      this.supportsOutput = supportsOutputPosition;
    }

    @Override
    public final String toString() {
      return this.label;
    }
}
