/*
 * Serves one class descriptor, for the cloneable class ID, to lookups by class ID or by package.
 * The static block splits PermissionGroup.cloneableName once into a simple name and a class ID.
 * The constructor wraps a LazyInitializer in cloneableData, so the descriptor is first produced
 * when getClassDescriptor or getPackageNames reads it. Any other ID or package gets null or the
 * empty set.
 */
package unnamed;

import java.util.Collection;

public final class CloneableClassProvider implements ClassFactory {

   /**
    * The single delegate entry is passed as the property key each time cloneableData is read.
    */
   public static final Owner[] propertyDelegates = {new DelegateReference(0, CloneableClassProvider.class, "cloneable",
         "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;")};

   public static final ProviderCompanion companion = new ProviderCompanion(5);

   public static final ClassName cloneablePackageName = PermissionName.builtInsPackage;

   public static final EnumBase cloneableSimpleName;

   public static final GrantKey cloneableClassId;

   public final ModuleContext module;

   public final ContainingDeclarationResolver fallback;

   public final LazyValue cloneableData;

   static {
      QualifiedName cloneableName = PermissionGroup.cloneableName;
      cloneableSimpleName = cloneableName.lastSegment();
      ClassName cloneableFqName = cloneableName.toClassName();
      // The class ID pairs the parent package of the full name with that name's last segment.
      cloneableClassId = new GrantKey(cloneableFqName.parent(), cloneableFqName.qualified.lastSegment());
   }

   public CloneableClassProvider(Storage storageManager, ModuleContext module) {
      DefaultContainerResolver defaultResolver = DefaultContainerResolver.INSTANCE;
      this.module = module;
      fallback = defaultResolver;
      LazyInitializer initializer = new LazyInitializer(11, this, storageManager);
      cloneableData = new LazyValue(storageManager, initializer);
   }

   @Override
   public final ClassDescriptorHandle getClassDescriptor(GrantKey classId) {
      // Only the one cloneable ID matches, and every other ID falls through to null.
      if (classId.equals(cloneableClassId)) {
         Owner property = propertyDelegates[0];
         return (BuiltClassDescriptor) LazyValues.getValue(cloneableData, property);
      }
      return null;
   }

   @Override
   public final boolean hasPackageMember(ClassName packageFqName, EnumBase name) {
      // Both the simple name and the package must match; a matching name in another package
      // returns false.
      return name.equals(cloneableSimpleName) && packageFqName.equals(cloneablePackageName);
   }

   @Override
   public final Collection getPackageNames(ClassName packageFqName) {
      if (packageFqName.equals(cloneablePackageName)) {
         Owner property = propertyDelegates[0];
         return (Collection) CollectionHelpers.setOf((BuiltClassDescriptor) LazyValues.getValue(cloneableData,
               property));
      }
      // Any other package gets the empty set rather than null.
      return ArraySets.EMPTY;
   }
}
