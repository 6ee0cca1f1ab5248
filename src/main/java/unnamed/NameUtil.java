package unnamed;

/** JVM accessor names of properties. */
public final class NameUtil {
    private NameUtil() {
    }

    /**
     * The getter name of a property: a name that starts with "is" and a non-lowercase letter stays
     * as it is ("isOpen"), any other gets "get" and its first letter upper-cased ("name" gives
     * "getName").
     */
    public static String normalize(String name) {
        if (name.startsWith("is") && name.length() > 2 && !(name.charAt(2) >= 'a' && name.charAt(2) <= 'z')) {
            return name;
        }
        if (name.isEmpty() || name.charAt(0) < 'a' || name.charAt(0) > 'z') {
            return "get" + name;
        }
        return "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
