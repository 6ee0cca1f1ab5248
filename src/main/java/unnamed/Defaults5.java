/*
 * Holds one shared HandlerWrapper around ActionHandlers.actionHandler.
 */
package unnamed;

public abstract class Defaults5 {

    public static final HandlerWrapper emptyHandler =
            new HandlerWrapper(ActionHandlers.actionHandler);
}
