/*
 * Dex-path class loader whose lookup by name checks its own path before the usual parent
 * delegation. The path and parent given to the constructor go straight to the platform loader.
 */
package unnamed;

import dalvik.system.PathClassLoader;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Executable;

public final class SandboxClassLoader extends PathClassLoader {
   // Classes on this loader's own path win; missing reflection types are replaced by stubs.
   @Override
   public final Class loadClass(String name) throws ClassNotFoundException {
      // Returning the platform's Object keeps every class from this path assignable to the same
      // root type that the parent uses.
      if (Object.class.getName().equals(name)) {
         return Object.class;
      }
      try {
         return this.findClass(name);
      } catch (ClassNotFoundException e) {
         if (Executable.class.getName().equals(name)) {
            return ExecutableStub.class;
         }
         if (MethodHandle.class.getName().equals(name)) {
            return MethodHandleStub.class;
         }
         if (Class.class.getName().equals(name)) {
            return ClassStub.class;
         }
         // Any other missing name falls back to the standard lookup of the superclass.
         return super.loadClass(name);
      }
   }

   public SandboxClassLoader(String dexPath, ClassLoader parent) {
      super(dexPath, parent);
   }
}
