/*
 * Method filter that matches a target whose method signature satisfies a stored Matcher2. Equality
 * and hashing extend the base class with that matcher, and toString shows it.
 */
package unnamed;

public final class SignatureFilter extends SignatureBase {
   public final Matcher2 signature;
   public SignatureFilter(Matcher2 signatureSource) {
      super();
      this.signature = signatureSource;
   }
   @Override
   public final boolean equals(Object object) {
      // Equal only when the base class agrees and the other object is this same object or an
      // instance of the exact same class with an equal signature.
      return super.equals(object) && (this == object || (object != null && getClass() == object.getClass() && signature.equals(((SignatureFilter) object).signature)));
   }
   @Override
   public final int hashCode() {
      return (super.hashCode() * 31) + signature.hashCode();
   }
   @Override
   public final String toString() {
      return "signature(" + signature + ")";
   }
   @Override
   public final boolean matches(Object methodMatchTarget) {
      // The target must be both a SignatureTarget and a SignatureHolder; its method signature is
      // what the matcher checks.
      SignatureData methodSignature = ((SignatureHolder) (SignatureTarget) methodMatchTarget).toMethodSignature();
      return signature.matches(methodSignature);
   }
}
