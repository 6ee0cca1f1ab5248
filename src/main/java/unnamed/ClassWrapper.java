/*
 * Wraps a Class so that two wrappers are equal exactly when their wrapped classes are equal, and
 * hashes consistently with that equality.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.util.HashMap;

public final class ClassWrapper extends SecurityAwareBase {
	public final Class clazz;
	
	public ClassWrapper(Class clazz) { this.clazz = clazz; }
	
	@Override public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || ClassWrapper.class != o.getClass()) return false;
		
		ClassWrapper that = (ClassWrapper) o;
		if (!clazz.equals(that.clazz)) return false;
		return true;
	}
	
	@Override public final int hashCode() {
		// Seeding with the wrapper type's own hash separates these values from other types hashing
		// one field the same way.
		int result = ClassWrapper.class.hashCode();
		result = 31 * result + clazz.hashCode();
		return result;
	}
	
	@Override public final AnnotatedElement asAnnotatedElement() {
		HashMap annotations = AnnotationCache.cache;
		
		throw null;
	}
}
