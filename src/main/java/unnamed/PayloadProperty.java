/*
 * Defines a property object whose get casts the receiver to FontFamilyRef and returns its info
 * field, so a receiver of any other type throws ClassCastException.
 */
package unnamed;

/**
 * Typed accessor that reads the stored key (info) from a FontFamilyRef receiver.
 */
public final class PayloadProperty extends ReflectiveProperty {
  public static final PayloadProperty PAYLOAD;

  @Override public final java.lang.Object get(java.lang.Object receiver) {
    return ((FontFamilyRef) receiver).info;
  }

  public PayloadProperty(int seed, java.lang.Class type, java.lang.String name, java.lang.String label) {
    super(seed, type, name, label);
  }

  static {
    // Shared instance built once at class load, with seed 0.
    PAYLOAD = new PayloadProperty(0, FontFamilyRef.class, StringDecoder.decodeString(-3335444502672540398L), StringDecoder.decodeString(-3335444554212147950L));
  }
}
