/*
 * Holds the standard Base64 alphabet as a byte array, built once at class load from its UTF-8
 * bytes via okio's ByteString.
 */
package unnamed;

public abstract class Base64Tables {
  public static final byte[] STANDARD_ENCODE_TABLE;

  static {
    okio.ByteString.Companion factory = okio.ByteString.Companion;
    STANDARD_ENCODE_TABLE = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
    okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
