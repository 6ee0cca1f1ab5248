package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericDeclaration;

/**
 * Provides a {@link GenericDeclaration generic declaration}.
 */
public interface GenericDeclarationProvider {
    /**
     * Returns the generic declaration.
     *
     * @return a generic declaration
     * @throws IOException if an I/O error occurs
     */
    GenericDeclaration getGenericDeclaration() throws IOException;
}
