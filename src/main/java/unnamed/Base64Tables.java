package unnamed;

public abstract class Base64Tables {
  public static final byte[] STANDARD_ENCODE_TABLE;

  static {
    BytesFactory factory = BytesFactory.INSTANCE;
    // Standard alphabet ending in '+' and '/', indexed by 6-bit value.
    STANDARD_ENCODE_TABLE = Bytes.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    Bytes.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
