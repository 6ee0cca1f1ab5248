/*
 * A one-argument function object, shared through IS_REGULAR_FILE, that reports whether a path is a
 * regular file.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

public final class RegularFileCheck extends PredicateBase implements Transform {
    public static final RegularFileCheck IS_REGULAR_FILE = new RegularFileCheck(1, Files.class,
            ComposeHelpers.decodeString(-3337037737970860782L), ComposeHelpers.decodeString(-3337037798100402926L));

    /**
     * The cast fails for input that is not a Path; missing files yield false, and symbolic links
     * are followed.
     */
    @Override
    public final Object invoke(Object path) {
        return Files.isRegularFile((Path) path);
    }

    public RegularFileCheck(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
