/*
 * Describes an endpoint by name, descriptor, parameter types and exception types, with equality
 * and hashing over all four fields and a readable text form. toSignature builds a signature string
 * from a fixed prefix, the joined parameter types, a fixed separator and the joined exception
 * types. Each list is rendered through joinTypes.
 */
package unnamed;

import java.util.List;

public final class Endpoint2 {
   public final String name;
   public final String descriptor;
   public final List parameters;
   public final List exceptions;

   public Endpoint2(String name, String descriptor, List parameters, List exceptions) {
      super();
      this.name = name;
      this.descriptor = descriptor;
      this.parameters = parameters;
      this.exceptions = exceptions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Endpoint2)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.name, ((Endpoint2)other).name)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.descriptor, ((Endpoint2)other).descriptor)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.parameters, ((Endpoint2)other).parameters)) {
         return false;
      } else {
         return ObjectUtils.areEqual(this.exceptions, ((Endpoint2)other).exceptions);
      }
   }

   @Override
   public final int hashCode() {
      // Needs all four fields to be non-null, since hashCode is called on each directly; the
      // fields combine in declaration order with multiplier 31.
      int result = this.name.hashCode();
      result = result * 31 + this.descriptor.hashCode();
      result = result * 31 + this.parameters.hashCode();
      result = result * 31 + this.exceptions.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decodeString(-3336274303239029486L));
      SerialUtils.appendString(builder, this.name, -3336274453562884846L);
      SerialUtils.appendString(builder, this.descriptor, -3336274496512557806L);
      StringBuilderUtil.appendListLong(builder, this.parameters, -3336274582411903726L);
      return StringBuilderUtil.appendListChar(builder, this.exceptions, ')');
   }

   /**
    * Both lists go through joinTypes, so an empty parameter or exception list becomes the fixed
    * text joinTypes returns for empty lists.
    */
   public final String toSignature() {
      return StringDecoder.decodeString(-3336273890922169070L) + this.joinTypes(this.parameters)
            + StringDecoder.decodeString(-3336273925281907438L) + this.joinTypes(this.exceptions);
   }

   public final String joinTypes(List types) {
      if (types.isEmpty()) {
         return StringDecoder.decodeString(-3336273972526547694L);
      }
      // A non-empty list is joined with a fixed separator, and each element is mapped through a
      // SwitchedFunction1 bound to this instance and Endpoint2.class.
      return CollectionUtils2.joinToString(types, StringDecoder.decodeString(-3336273994001384174L), null, null,
            new SwitchedFunction1(1, this, Endpoint2.class, StringDecoder.decodeString(-3336273319691518702L),
                  StringDecoder.decodeString(-3336273358346224366L), 0, 0, 25), 30);
   }
}
