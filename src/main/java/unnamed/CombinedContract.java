/*
 * Combines ChatEventSink and SuspendFunction2 into one type without adding members.
 */
package unnamed;

public interface CombinedContract extends ChatEventSink, SuspendFunction2 {
}
