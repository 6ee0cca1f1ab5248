/*
 * A shared function object that maps a Path to the Boolean from Files.isRegularFile. It passes
 * owner and signature metadata to BaseLambda.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

public final class IsRegularFile extends BaseLambda implements Transform {
    public static final IsRegularFile INSTANCE = new IsRegularFile(1, Files.class, ComposeHelpers.decodeString(-3337010095561343726L), ComposeHelpers.decodeString(-3337010155690885870L), 0);

    @Override // unnamed.Transform
    public final Object invoke(Object value) {
        // The argument must be a Path, or the cast throws ClassCastException. The primitive result
        // is boxed on return.
        Path path = (Path) value;
        FileCacheHelper fileHelper = FileCacheHelper.fileHelper;
        return Files.isRegularFile(path);
    }

    public IsRegularFile(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
