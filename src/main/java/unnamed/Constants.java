/*
 * Holds one shared MutableState created with the value false.
 */
package unnamed;

public abstract class Constants {
   public static final MutableState FALSE_STATE;

   static {
      MutableState hasErrorInChildren = BaseDispatcher.createState(Boolean.valueOf(false));
      FALSE_STATE = hasErrorInChildren;
   }
}
