/*
 * Callback that receives a TimedReporter through its single accept method.
 */
package unnamed;

public interface Handler2 {
  void accept(TimedReporter out);
}
