package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.ToLongFunction;

/** The size of a file in bytes (0 when it cannot be read); key names the measure. */
public final class SizeMapper implements ToLongFunction<Object> {
    public final Object key;

    public SizeMapper(Object key) {
        this.key = key;
    }

    @Override
    public final long applyAsLong(Object path) {
        try {
            return Files.size((Path) path);
        } catch (IOException e) {
            return 0L;
        }
    }
}
