/*
 * Declares one operation that combines a selector vector and a previous result into a long.
 */
package unnamed;

public interface LongCombiner {
    long combine(long selectorVector, long previousResult, LayoutDirection resolver);
}
