/*
 * Holds a module descriptor and a scope factory. Its LazyValue is tied to the given storage
 * manager and wraps a StorageFunction that receives this holder.
 */
package unnamed;

public final class ModuleScopeHolder {

    /**
     * Records one delegated property reference together with its JVM method signature.
     */
    public static final PropertyHandle[] delegatedProperties = {new PropertyRef(0, ModuleScopeHolder.class, "scopeForOwnerModule",
            "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;")};
    public static final SharedCompanion companion = new SharedCompanion(14);

    public final ModuleDescriptor moduleDescriptor;
    public final Transform scopeFactory;
    public final LazyValue scopeLazy;

    public ModuleScopeHolder(ModuleDescriptor moduleDescriptor, BaseProvider storageManager, Transform scopeFactory) {
        this.moduleDescriptor = moduleDescriptor;
        // moduleDescriptor and scopeFactory are assigned before this is passed to StorageFunction,
        // so they are already set if it reads them.
        this.scopeFactory = scopeFactory;
        StorageFunction scopeFunction = new StorageFunction(8, this);
        // A null storageManager throws NullPointerException here, before the LazyValue is built.
        storageManager.getClass();
        this.scopeLazy = new LazyValue(storageManager, scopeFunction);
    }
}
