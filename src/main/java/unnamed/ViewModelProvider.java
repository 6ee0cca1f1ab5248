package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Gets a view model from the store by key, creating it with the factory the first time. */
public final class ViewModelProvider {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final LinkedMapCopy extras;

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, LinkedMapCopy extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final Object get(KClass modelClass, String key) {
        Object model = this.store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = this.factory.create(modelClass, this.extras);
        this.store.put(key, model);
        return model;
    }
}
