/*
 * Builds one insertion-ordered set from HostMatcher2.PRIMARY_HOSTS when the class loads and shares
 * it under three fields. isTrustedCaller passes its arguments unchanged to hasSupportedEntry,
 * which checks the entries against that set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SupportUtils {

    public static final Set supportedNames;

    // The same set under the names other callers use.
    public static final Set supportedPackages;
    public static final Set ALLOWED;

    static {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        CollectionHelper.copyInto(HostMatcher2.PRIMARY_HOSTS, set);
        supportedNames = set;
        supportedPackages = set;
        ALLOWED = set;
    }

    public static boolean isSupported(String name) {
        return (name != null && supportedNames.contains(name));
    }

    @SuppressWarnings("rawtypes")
    public static boolean hasSupportedEntry(int element, int maxSize, List entries) {
        StringDecoder.decodeString(-3335846644755432174L);

        // A non-positive element returns false before anything else is checked, so element 0 with
        // maxSize 0 is false even though the two are equal.
        if (element <= 0) return false;

        // Otherwise an element equal to maxSize is enough. If it isn't, the result is true when
        // any entry, cast to String, is in the set.
        return (element == maxSize || (!entries.isEmpty() && entries.stream().anyMatch(name -> SupportUtils.isSupported((String) name))));
    }

    public static boolean isTrustedCaller(int callerUid, int ownUid, List packages) {
        return hasSupportedEntry(callerUid, ownUid, packages);
    }
}
