/*
 * Represents one generic superinterface of a raw class, picked by index into its interface list.
 * getDelegate resolves that interface's generic type once and caches it in a transient field. It
 * resolves against an annotation source built from the same index and class. When the generic
 * interface count differs from the stored interfaces array, it uses resolveDefault instead.
 * getRawType describes the interface class at the same index.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ClassInterface extends TypeToken {
   public final Class<?> rawType;
   public final int index;
   public final Class<?>[] interfaces;

   public transient MemberContainer.GenericSuperType cachedType;

   public ClassInterface(Class<?> rawType, int index, Class<?>[] interfaces) {
      this.rawType = rawType;
      this.index = index;
      this.interfaces = interfaces;
   }
   @Override
   public final MemberContainer.GenericSuperType getDelegate() {
      // A non-null cache leaves resolvedType null, so the cached value is returned without
      // resolving again.
      MemberContainer.GenericSuperType resolvedType = null;
      if (this.cachedType != null) {
         resolvedType = null;
      } else {
         Type[] genericSuperInterfaces = this.rawType.getGenericInterfaces();
         // The generic interfaces are indexed only when their count matches the stored array, so
         // the same index selects the same interface.
         if (this.interfaces.length == genericSuperInterfaces.length) {
            Type type = genericSuperInterfaces[this.index];
            OwnerType2 annotationSource = getAnnotationSource();
            resolvedType = TypeResolver.resolve(type, annotationSource);
         } else {
            resolvedType = resolveDefault();
         }
      }
      if (resolvedType == null) {
         return this.cachedType;
      }
      this.cachedType = resolvedType;
      return resolvedType;
   }

   @Override
   public final MemberContainer getRawType() {
      return ClassDescription.forType(interfaces[index]);
   }
   @Override
   public final OwnerType2 getAnnotationSource() {
      OwnerTypeImpl fromClassInterface = new OwnerTypeImpl(this.index, this.rawType);
      return fromClassInterface;
   }
}
