/*
 * Holds two shared SpecialType constants, built from the DEFAULT and FALLBACK sources;
 * requireNonNull makes class initialization fail if either source is null.
 */
package unnamed;

import java.util.Objects;

public abstract class SpecialTypes {

    public static final SpecialType DEFAULT = new SpecialType(Objects.requireNonNull(SpecialTypeSource.DEFAULT));

    public static final SpecialType FALLBACK = new SpecialType(Objects.requireNonNull(SpecialTypeSource.FALLBACK));
}
