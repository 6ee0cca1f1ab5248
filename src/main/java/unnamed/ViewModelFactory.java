/*
 * Creates view models by reflection, taking the Application from the extras before the one this
 * factory holds, and wraps any reflection failure in a RuntimeException.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The default view-model factory: builds the model class with its (Application) constructor when it
 * has one, else with its no-argument constructor.
 */
public class ViewModelFactory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    public Object create(KClass modelClass, LinkedMapCopy extras) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        Object fromExtras = extras != null ? extras.get(LinkedMapCopy.APPLICATION_KEY) : null;
        // An extras entry that is not an Application is ignored and the stored application is used
        // instead; both may be null.
        Application app = fromExtras instanceof Application ? (Application) fromExtras : this.application;
        try {
            if (app != null) {
                for (Constructor<?> constructor : type.getConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    // isAssignableFrom also accepts a parameter declared as a supertype of
                    // Application, such as Context or Object.
                    if (params.length == 1 && params[0].isAssignableFrom(Application.class)) {
                        return constructor.newInstance(app);
                    }
                }
            }
            // Reached with no Application or no matching constructor; without a public no-argument
            // constructor this throws NoSuchMethodException, wrapped below.
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
