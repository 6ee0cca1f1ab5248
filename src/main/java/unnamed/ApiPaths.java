/*
 * Builds, once at class initialization, a set of three path strings, each being the prefix() text
 * with a decoded suffix appended.
 */
package unnamed;

import java.util.Set;

public abstract class ApiPaths {
    static {
        StringDecoder.decodeString(-3336818054688637678L);
        StringDecoder.decodeString(-3336818162062820078L);
        // ALL_PATHS is assigned inside the static block, so it is filled before any caller can
        // read it, and all three entries start with prefix().
        ALL_PATHS = ArraySets.asSet(new String[]{prefix().concat(StringDecoder.decodeString(-3336818269437002478L)),
                prefix().concat(StringDecoder.decodeString(-3336818316681642734L)),
                prefix().concat(StringDecoder.decodeString(-3336818359631315694L))});
        SetFactory.plus(SetFactory.plus(ArraySets.asSet(new String[]{StringDecoder.decodeString(-3336818428350792430L),
                StringDecoder.decodeString(-3336818479890399982L), StringDecoder.decodeString(-3336818600149484270L),
                StringDecoder.decodeString(-3336818681753862894L), StringDecoder.decodeString(-3336818784833077998L),
                StringDecoder.decodeString(-3336818896502227694L)}), StringDecoder.decodeString(-3336819016761311982L)), StringDecoder.decodeString(-3336819124135494382L));
    }

    /**
     * Builds a new String from five fixed characters on every call, so two results are equal by
     * equals but never the same reference.
     */
    public static final String prefix() {
        return new String(new char[]{'w', 'e', 'k', 'i', 't'});
    }

    public static final Set ALL_PATHS;
}
