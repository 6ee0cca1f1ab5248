/*
 * Holds one scan module, built once at class load from a fixed helper tag.
 */
package unnamed;

public final class ScanModuleHolder {
   public static final ScanModule instance;

   static {
      ChatUiHelper tag = ChatUiHelper.ICON_TAG_3;
      instance = new ScanModule(tag);
   }
}
