/*
 * Builds a table from SwitchMode ordinals to case labels 1 to 3. It is sized to the enum's current
 * value count, so unset ordinals stay 0.
 */
package unnamed;

public abstract class SwitchModeMapping {
   public static final int[] $SwitchMap$unnamed$SwitchMode;

   static {
      int[] mapping = new int[SwitchMode.values().length];
      try {
         // Maps ordinal 0 → 1, 1 → 2 and 2 → 3, each write in its own try.
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SwitchMode = mapping;
   }
}
