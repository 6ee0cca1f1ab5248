/*
 * Exposes Files.isDirectory as one shared one-argument function object, with BaseLambda given
 * arity 1 and Files as owner.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

public final class IsDirectoryFunction2 extends BaseLambda implements Transform {
    public static final IsDirectoryFunction2 INSTANCE = new IsDirectoryFunction2(1, Files.class, ComposeHelpers.decodeString(-3337009777733763822L), ComposeHelpers.decodeString(-3337009829273371374L), 0);

    @Override
    public final Object invoke(Object obj) {
        FileCacheHelper childJob = FileCacheHelper.fileHelper;
        // The argument must be a Path. Symbolic links are followed, and a missing or unreadable
        // path yields false.
        return Boolean.valueOf(Files.isDirectory((Path) obj));
    }

    public IsDirectoryFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
