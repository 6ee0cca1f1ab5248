package unnamed;

/**
 * Pairs a method target with a type, plus the resolver built for that pair.
 */
public final class ResolvedBinding extends AbstractResolved implements SpecialCall {
   public final SignatureTarget key;
   public final MemberContainer target;
   public final TypeLookup resolver;
   public transient int cachedHashCode;

   public static SpecialCall create(SignatureTarget key, MemberContainer target) {
      // If the resolver is not valid, create returns NoSpecialCall.INSTANCE instead of a binding.
      TypeLookup resolver = StringBuilderUtil.resolveType(key).resolveType(target);
      return (SpecialCall)(resolver.isValid() ? new ResolvedBinding(key, target, resolver) : NoSpecialCall.INSTANCE);
   }

   public ResolvedBinding(SignatureTarget key, MemberContainer target, TypeLookup resolver) {
      this.key = key;
      this.target = target;
      this.resolver = resolver;
   }

   @Override
   public final Object report(Scope context, TaggedKey taggedKey) {
      return this.resolver.report(context, taggedKey);
   }

   @Override
   public final MemberContainer getTarget() {
      return this.target;
   }

   @Override
   public final SignatureTarget getKey() {
      return this.key;
   }

   @Override
   public final SpecialCall withPath(SignatureKey path) {
      // Returns this only if the key's type token equals the given one; otherwise it returns
      // NoSpecialCall.INSTANCE.
      return (SpecialCall)(((SignatureHolder) this.key).toKey().equals(path) ? this : NoSpecialCall.INSTANCE);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Any SpecialCall with the same method signature and target counts as equal, not just a
         // ResolvedBinding.
         if (other instanceof SpecialCall) {
            SpecialCall resolved = (SpecialCall)other;
            if (((SignatureHolder) this.key).toMethodSignature().equals(((SignatureHolder) resolved.getKey()).toMethodSignature()) && this.target.equals(resolved.getTarget())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // The hash is cached after the first call. A computed hash of 0 is never cached, so it is
      // computed again on every call.
      if (this.cachedHashCode != 0) {
         hash = 0;
      } else {
         hash = ((SignatureHolder) this.key).toMethodSignature().hashCode() * 31 + this.target.hashCode();
      }

      if (hash == 0) {
         hash = this.cachedHashCode;
      } else {
         this.cachedHashCode = hash;
      }

      return hash;
   }
}
