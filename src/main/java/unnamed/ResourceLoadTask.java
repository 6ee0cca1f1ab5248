/*
 * Captures a fixed set of arguments and, when invoked with a Composer and an int, renders
 * FloatingIconSettingsPage with them. The constructor stores the arguments unchanged. invoke reads
 * them back, unboxes its int argument without using it, and derives the last argument from
 * pathState.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

/**
 * Holds the arguments for FloatingIconSettingsPage and passes them on together with the Composer
 * given to invoke.
 */
public final class ResourceLoadTask implements SuspendFunction2 {
   public final FloatingIconSettings source;
   public final byte[] data;
   public final Map headers;
   public final Action onPrimary;
   public final Transform isVisible;
   public final Action onSecondary;
   public final Action onTertiary;
   public final Action titleState;
   public final Action onQuaternary;
   public final int pathState;

   public ResourceLoadTask(FloatingIconSettings source, byte[] data, Map headers, Action onPrimary, Transform isVisible, Action onSecondary, Action onTertiary, Action titleState, Action onQuaternary, int pathState) {
      this.source = source;
      this.data = data;
      this.headers = headers;
      this.onPrimary = onPrimary;
      this.isVisible = isVisible;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.titleState = titleState;
      this.onQuaternary = onQuaternary;
      this.pathState = pathState;
   }

   @Override
   public final Object invoke(Object value, Object value2) {
      // The first argument must be a Composer and the second an Integer. Other types fail with
      // ClassCastException, and a null second argument fails when it is unboxed.
      Composer composer = (Composer)value;
      ((Integer)value2).intValue();
      FloatingIconSettings source = this.source;
      byte[] data = this.data;
      Map headers = this.headers;
      Action onPrimary = this.onPrimary;
      Transform isVisible = this.isVisible;
      Action onSecondary = this.onSecondary;
      Action onTertiary = this.onTertiary;
      Action titleState = this.titleState;
      Action onQuaternary = this.onQuaternary;
      // Bit 0 is set before Bits.mask. For example, pathState 6 becomes 7 before the call.
      int changedValue = Bits.mask(this.pathState | 1);
      // The page receives the stored arguments in the order the constructor took them, followed by
      // the composer and the masked flag value.
      dev.pelrivio.ui.FloatingIconSettingsPageKt.FloatingIconSettingsPage(source, data, headers, onPrimary, isVisible, onSecondary, onTertiary, titleState, onQuaternary, composer, changedValue);
      // invoke must return an Object, so Unit.INSTANCE is returned once rendering has been
      // requested.
      return Unit.INSTANCE;
   }
}
