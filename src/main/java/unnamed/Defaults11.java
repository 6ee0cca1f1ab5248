/*
 * Exposes DefaultSetting.DEFAULT as a shared constant for implementing types.
 */
package unnamed;

public interface Defaults11 {
    DefaultSetting DEFAULT_SETTING = DefaultSetting.DEFAULT;
}
