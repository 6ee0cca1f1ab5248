/*
 * Holds an immutable host, port and path with value equality. The first constructor checks path
 * for null. The second is fed by serialization with a bitmask of the fields it has seen, and it
 * fails unless all three are present. equals compares all three fields, and hashCode mixes the
 * port, then the host, then adds the path's hash.
 */
package unnamed;

public final class Endpoint {
  public static final EndpointCompanion Companion = new EndpointCompanion();
  public final int port;
  public final String host;
  public final String path;

  public Endpoint(
      String host,
      int port,
      String path) {
    // Only path is null-checked, so hashCode can call path.hashCode safely for objects built this
    // way.
    SerialUtils.checkNotNullArgs(-3336271442790810350L, -3336271472855581422L, path);
    this.port = port;
    this.host = host;
    this.path = path;
  }

  public Endpoint(String host,
      String path,
      int seenFields,
      int port) {
    // all three fields must have been present
    if ( 0b111 != ( seenFields & 0b111 ) ) {
      kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0b111,
          EndpointSerializer.INSTANCE.descriptor());
      // Ends the branch so the final fields need not be assigned; throwMissingFieldException
      // always throws first.
      throw null;
    }

    this.port = port;
    this.host = host;
    this.path = path;
  }

  @Override
  public final boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !( other instanceof Endpoint ) ) return false;
    Endpoint that = (Endpoint) other;
    if ( this.port != that.port ) return false;
    if ( !ObjectUtils.equal( this.host, that.host ) ) return false;
    if ( !ObjectUtils.equal( this.path, that.path ) ) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Port seeds the hash, for example port 80 gives 2480 before the host is mixed in.
    int hash = Integer.hashCode( port ) * 31;
    hash = StringBuilderUtil.hashMixString( host, hash, 31 );
    return path.hashCode() + hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decodeString(-3336271545870025454L));
    SerialUtils.appendIntWith(sb, port, -3336271627474404078L);
    SerialUtils.appendString(sb, host, -3336271670424077038L);
    return StringBuilderUtil.appendStringChar(sb, path, ')');
  }

  public final String hostAndPort() {
    return ServerKind.DEFAULT.hostName() + ":" + port;
  }

  /** The authority the endpoint is reached at (the name the settings code uses for hostAndPort). */
  public final String authority() {
    return hostAndPort();
  }
}
