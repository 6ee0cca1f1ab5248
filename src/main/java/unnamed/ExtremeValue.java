/*
 * Two constants, with Min at ordinal 0 and Max at 1.
 */
package unnamed;

public enum ExtremeValue {
   Min,
   Max
}
