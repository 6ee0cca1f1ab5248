package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Random numbers from the platform's ThreadLocalRandom of the calling thread. */
public final class ModernHelper extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
