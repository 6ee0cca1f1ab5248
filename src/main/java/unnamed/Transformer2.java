/*
 * Single-method interface that takes a value and a Continuation3 and returns an Object.
 */
package unnamed;

public interface Transformer2 {
   Object apply(Object value, Continuation3 continuation);
}
