package unnamed;

/**
 * A composition local that a theme provides (colours, sizes, density, text styles); content
 * reads it with composer.consume(key).
 */
public class LocalKey extends StaticLocal {
    public LocalKey(Action defaultFactory) {
        super(defaultFactory);
    }
}
