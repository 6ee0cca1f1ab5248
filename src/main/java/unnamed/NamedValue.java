/*
 * Immutable name and value pair that is equal to another when both strings match.
 */
package unnamed;

public final class NamedValue {
  public final String name;
  public final String value;

  public NamedValue(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !( other instanceof NamedValue ) ) return false;
    NamedValue that = (NamedValue) other;
    if ( !ObjectUtils.equal( this.name, that.name ) ) return false;
    if ( !ObjectUtils.equal( this.value, that.value ) ) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode calls hashCode on both fields, so name and value must be non-null before an
    // instance is hashed, for example as a HashMap key.
    int hash = name.hashCode();
    hash = hash * 31 + value.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decodeString(-3336987422428988142L));
    SharedHelpers.appendStringWithLabel(sb, name, -3336987508328334062L);
    return CommonHelpers.appendAndClose(sb, value, ')');
  }
}
