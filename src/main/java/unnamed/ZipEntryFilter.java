/*
 * One Transform whose behaviour depends on mode. Mode 0 maps a ZipEntry to its name, mode 1 tests
 * a name against a fixed prefix and suffix, and any other mode reduces a path to the part after
 * its last '/'.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryFilter implements Transform {
    public final int mode;

    public ZipEntryFilter(int i) {
        mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((ZipEntry) obj).getName();
            case 1:
                String name = (String) obj;
                // A null name fails here with NullPointerException before any matching is done.
                name.getClass();
                return StringMatching.startsWith(name, StringDecoder.decodeString(-3335231193121784558L), false)
                        && StringMatching.endsWith(name, StringDecoder.decodeString(-3335231214596621038L), false);
            default:
                String path = (String) obj;
                path.getClass();
                // The path itself is passed as the third argument, the fallback value when no '/'
                // is present.
                return StringUtils.substringAfterLast(path, '/', path);
        }
    }
}
