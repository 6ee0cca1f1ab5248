package unnamed;

import java.util.Random;

/** A source of random numbers backed by a java.util.Random that each subclass supplies. */
public abstract class RandomSource {
    public abstract Random getRandom();
}
