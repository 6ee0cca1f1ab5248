/*
 * Exposes the device's Android SDK level as a nullable Integer. It is read reflectively once, at
 * class load, so the class also loads where android.os.Build is absent.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidVersion {
  /** Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive. */
  public static final Integer ANDROID_SDK_MIN;

  static {
    Integer fallback = null;
    Integer sdkInt;
    try {
      Class<?> versionClass = Class.forName("android.os.Build$VERSION");

      Field sdkIntField = versionClass.getField("SDK_INT");

      Object value = sdkIntField.get(null);

      if (value instanceof Integer) {
        sdkInt = (Integer) value;
      } else {
        sdkInt = null;
      }
    } catch (Throwable e) {
      sdkInt = null;
    }

    ANDROID_SDK_MIN = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
  }
}
