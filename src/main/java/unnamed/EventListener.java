/*
 * Callback contract that receives each event as an EventInfo through onEvent.
 */
package unnamed;

public interface EventListener extends Callbacks {
    void onEvent(EventInfo event);
}
