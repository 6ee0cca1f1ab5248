package unnamed;

public abstract class Constants {
   public static final ObservableValue FALSE_STATE;

   static {
      // Created once at class load and shared by every reader of FALSE_STATE.
      ObservableValue hasErrorInChildren = BaseDispatcher.createState(Boolean.valueOf(false));
      FALSE_STATE = hasErrorInChildren;
   }
}
