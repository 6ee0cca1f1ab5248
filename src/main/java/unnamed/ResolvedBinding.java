package unnamed;

/**
 * Pairs a method target with a type, plus the resolver built for that pair.
 */
public final class ResolvedBinding extends AbstractResolved implements Resolved {
   public final SignatureTarget key;
   public final TypeInfo target;
   public final Resolver resolver;
   public transient int cachedHashCode;

   public static Resolved create(SignatureTarget key, TypeInfo target) {
      // If the resolver is not valid, create returns Placeholder.INSTANCE instead of a binding.
      Resolver resolver = StringBuilderUtil.forType(key).resolverFor(target);
      return (Resolved)(resolver.isValid() ? new ResolvedBinding(key, target, resolver) : Placeholder.INSTANCE);
   }

   public ResolvedBinding(SignatureTarget key, TypeInfo target, Resolver resolver) {
      this.key = key;
      this.target = target;
      this.resolver = resolver;
   }

   @Override
   public final Resolution resolve(Context context, TaggedKey taggedKey) {
      return this.resolver.resolve(context, taggedKey);
   }

   @Override
   public final TypeInfo getTarget() {
      return this.target;
   }

   @Override
   public final SignatureTarget getKey() {
      return this.key;
   }

   @Override
   public final Resolved withPath(PathSegment path) {
      // Returns this only if the key's path equals the given path; otherwise it returns
      // Placeholder.INSTANCE.
      return (Resolved)(((MethodTarget) this.key).getPath().equals(path) ? this : Placeholder.INSTANCE);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Any Resolved with the same method signature and target counts as equal, not just a
         // ResolvedBinding.
         if (other instanceof Resolved) {
            Resolved resolved = (Resolved)other;
            if (((MethodTarget) this.key).toMethodSignature().equals(((MethodTarget) resolved.getKey()).toMethodSignature()) && this.target.equals(resolved.getTarget())) {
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
         hash = ((MethodTarget) this.key).toMethodSignature().hashCode() * 31 + this.target.hashCode();
      }

      if (hash == 0) {
         hash = this.cachedHashCode;
      } else {
         this.cachedHashCode = hash;
      }

      return hash;
   }
}
