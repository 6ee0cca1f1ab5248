/*
 * Immutable triple of host kind, mode and name with value equality. describe picks a
 * human-readable text by the mode's ordinal. Three modes build it from kindLabel, and the fourth
 * uses the name. kindLabel distinguishes only PRIMARY from every other kind.
 */
package unnamed;

public final class Selector {
  public final Cancelable kind;
  public final SelectorMode mode;
  public final String name;

  public Selector(
      Cancelable kind,
      SelectorMode mode,
      String name) {
    this.kind = kind;
    this.mode = mode;
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !( other instanceof Selector ) ) return false;
    Selector that = (Selector) other;
    // kind and mode are compared by identity, so each constant equals only itself.
    if ( this.kind != that.kind ) return false;
    if ( this.mode != that.mode ) return false;
    if ( !ObjectUtils.equal( this.name, that.name ) ) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // kind, mode and name must all be non-null for hashing.
    int hash = kind.hashCode();
    hash = hash * 31 + mode.hashCode();
    hash = hash * 31 + name.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decodeString(-3335239009962263278L));
    sb.append(kind);
    sb.append(StringDecoder.decodeString(-3335239117336445678L));
    sb.append(mode);
    sb.append(StringDecoder.decodeString(-3335239155991151342L));
    return CommonHelpers.appendAndClose(sb, name, ')');
  }

  public final String describe() {
    // Ordinals 0 to 3 each return, so any other ordinal falls through to Unreachable.fail. The
    // trailing return null is there only because the method must return on every path.
    switch (mode.ordinal()) {
      case 0: {
        return kindLabel().concat(StringDecoder.decodeString(-3335238662069912302L));
      }

      case 1: {
        return CommonHelpers.appendDecodedAndBuild(-3335238722199454446L,
            new StringBuilder().append(StringDecoder.decodeString(-3335238700724617966L))
                .append(kindLabel()));
      }

      case 2: {
        return kindLabel().concat(StringDecoder.decodeString(-3335238795213898478L));
      }

      case 3: {
        // This is the only mode whose text includes the name; the other three depend on kind
        // alone.
        return StringDecoder.decodeString(-3335238893998146286L) + name;
      }
    }

    Unreachable.fail();
    return null;
  }

  public final String kindLabel() {
    return kindLabel(kind);
  }

  /** The label of a host kind. */
  public static String kindLabel(Cancelable kind) {
    // PRIMARY selects one label, and any other kind, including null, selects the other.
    return StringDecoder.decodeString(kind == Cancelable.PRIMARY
        ? -3335238636300108526L
        : -3335238649185010414L);
  }
}
