/*
 * Holds a fixed table of styled catalog entries and a two-pair name alias map, and answers lookups
 * against them. findEntry rewrites the requested name through resolveAlias, scans the list
 * produced by lazyEntries for that name, and falls back to the head of entries when nothing
 * matches. labelFor picks a display label, preferring an explicit override, then a dynamic source,
 * then a text chosen by the ordinal of the entry's kind. All state is static and built during
 * class initialization.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IconCatalog {

    /**
     * Single shared instance; every member shown is static, so it holds no state of its own.
     */
    public static final IconCatalog INSTANCE = new IconCatalog();

    /**
     * Twenty-four entries, each built from a pair of decoded strings, a style from DefaultStyles2,
     * an int constant, eleven optional arguments and a trailing int. Only the accent, outline and
     * shadow entries pass an IconStyle as the sixth argument, and exactly those three end in 65488
     * instead of 65520, so those two arguments change together when an entry is edited. Order
     * matters: findEntry falls back to the first element, so the entry at the head is what unknown
     * names resolve to.
     */
    public static final List entries = ComposeSupport.listOfVararg(new ItemData[]{
        new ItemData(
            StringDecoder.decodeString(-3335897497168216814L),
            StringDecoder.decodeString(-3335897544412857070L),
            DefaultStyles2.primary,
            -13402369,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897570182660846L),
            StringDecoder.decodeString(-3335897621722268398L),
            DefaultStyles2.secondary,
            -9609732,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897634607170286L),
            StringDecoder.decodeString(-3335897686146777838L),
            DefaultStyles2.tertiary,
            -1090136,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897699031679726L),
            StringDecoder.decodeString(-3335897754866254574L),
            DefaultStyles2.onPrimaryColor,
            -16734076,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897767751156462L),
            StringDecoder.decodeString(-3335897832175665902L),
            DefaultStyles2.surface,
            -13277095,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897845060567790L),
            StringDecoder.decodeString(-3335897896600175342L),
            DefaultStyles2.onSurface,
            -1938086,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897909485077230L),
            StringDecoder.decodeString(-3335897961024684782L),
            DefaultStyles2.accent,
            -2645477,
            null,
            new IconStyle(5),
            null, null, null, null, null, null, null, null, null,
            65488
        ),
        new ItemData(
            StringDecoder.decodeString(-3335897973909586670L),
            StringDecoder.decodeString(-3335898029744161518L),
            DefaultStyles2.background,
            -2013584,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898042629063406L),
            StringDecoder.decodeString(-3335898094168670958L),
            DefaultStyles2.outline,
            -1006824,
            null,
            new IconStyle(5),
            null, null, null, null, null, null, null, null, null,
            65488
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898107053572846L),
            StringDecoder.decodeString(-3335898167183114990L),
            DefaultStyles2.error,
            -12223784,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898180068016878L),
            StringDecoder.decodeString(-3335898244492526318L),
            DefaultStyles2.onError,
            -6069287,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898261672395502L),
            StringDecoder.decodeString(-3335898321801937646L),
            DefaultStyles2.divider,
            -12088180,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898334686839534L),
            StringDecoder.decodeString(-3335898386226447086L),
            DefaultStyles2.hover,
            -12804765,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898399111348974L),
            StringDecoder.decodeString(-3335898467830825710L),
            DefaultStyles2.pressed,
            -4236168,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898480715727598L),
            StringDecoder.decodeString(-3335898545140237038L),
            DefaultStyles2.disabled,
            -11762762,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898562320106222L),
            StringDecoder.decodeString(-3335898618154681070L),
            DefaultStyles2.focus,
            -4093414,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898631039582958L),
            StringDecoder.decodeString(-3335898695464092398L),
            DefaultStyles2.selected,
            -9802082,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898716938928878L),
            StringDecoder.decodeString(-3335898777068471022L),
            DefaultStyles2.unselected,
            -11822457,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898789953372910L),
            StringDecoder.decodeString(-3335898837198013166L),
            DefaultStyles2.shadow,
            -2586841,
            null,
            new IconStyle(5),
            null, null, null, null, null, null, null, null, null,
            65488
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898850082915054L),
            StringDecoder.decodeString(-3335898901622522606L),
            DefaultStyles2.border,
            -11707753,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898914507424494L),
            StringDecoder.decodeString(-3335898966047032046L),
            DefaultStyles2.ripple,
            -2200248,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335898978931933934L),
            StringDecoder.decodeString(-3335899030471541486L),
            DefaultStyles2.overlay,
            -6979109,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335899043356443374L),
            StringDecoder.decodeString(-3335899099191018222L),
            DefaultStyles2.scrim,
            -11429955,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
        new ItemData(
            StringDecoder.decodeString(-3335899112075920110L),
            StringDecoder.decodeString(-3335899185090364142L),
            DefaultStyles2.tint,
            -3711590,
            null, null, null, null, null, null, null, null, null, null, null,
            65520
        ),
    });

    /**
     * Two pairs, each read by resolveAlias as a requested name (key) and the name to search under
     * (value).
     */
    public static final Map aliases = MapUtils.mapOf(new Pair[]{
        new Pair(
            StringDecoder.decodeString(-3335899202270233326L),
            StringDecoder.decodeString(-3335899279579644654L)
        ),
        new Pair(
            StringDecoder.decodeString(-3335899326824284910L),
            StringDecoder.decodeString(-3335899386953827054L)
        )
    });

    /**
     * Supplies the list that findEntry scans; findEntry casts its value to a List and each element
     * to ItemData, so the provider must yield that. It is a separate value from entries, which
     * findEntry uses only for its fallback.
     */
    public static final LazyValue lazyEntries = LazyFactory.createByKind(LazyMode.SYNCHRONIZED,
        new ValueProvider(8)
    );

    static {
        LazyFactory.createByKind(LazyMode.SYNCHRONIZED,
            new ValueProvider(9)
        );
    }

    /**
     * Precedence is fixed: a non-null labelOverride wins outright, then an entry flagged
     * hasDynamicLabel takes its labelSource, or a fixed decoded default when that is null, and
     * only otherwise does the kind decide.
     */
    public static String labelFor(ItemData entry) {
        String labelOverride = entry.labelOverride;
        if (labelOverride != null) return labelOverride;

        boolean hasDynamicLabel = entry.hasDynamicLabel;
        if (hasDynamicLabel) {
            String labelSource = (String) CollectionUtils2.getOrNull(entry.labelSource);
            return labelSource != null ? labelSource : StringDecoder.decodeString(-3335897235175211758L);
        }

        // The label is chosen by kind ordinal, so reordering the kind's constants silently changes
        // labels. The six groups together cover ordinals 0 to 24 with no overlap; for example
        // ordinal 10 falls in the fourth group and 24 has a label of its own. kind must be
        // non-null here, or ordinal() throws NullPointerException.
        return switch (entry.kind.ordinal()) {
            case 0, 1, 2, 4, 5, 23 -> StringDecoder.decodeString(-3335897248060113646L);
            case 3, 18, 19, 21, 22 -> StringDecoder.decodeString(-3335897273829917422L);
            case 6, 11, 12, 13 -> StringDecoder.decodeString(-3335897260945015534L);
            case 7, 10, 14, 15 -> StringDecoder.decodeString(-3335897286714819310L);
            case 8, 9, 16, 17, 20 -> StringDecoder.decodeString(-3335897299599721198L);
            case 24 -> StringDecoder.decodeString(-3335897312484623086L);
            // Reached only for an ordinal above 24, so a new kind constant needs a case above or
            // it ends up in Unreachable.fail.
            default -> {
                Unreachable.fail();
                yield null;
            }
        };
    }

    /**
     * Linear scan that returns the first entry whose name equals the alias-resolved request under
     * ObjectUtils.areEqual, so with duplicate names the earlier entry wins; an unmatched name
     * yields the first element of entries rather than null.
     */
    public static ItemData findEntry(String name) {
        Iterator iterator = ((List) lazyEntries.getValue()).iterator();

        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object entry = iterator.next();
            String entryName = ((ItemData) entry).name;
            // resolveAlias(name) is evaluated again for every entry compared rather than once
            // before the loop; if the match is the fifth entry, it runs five times.
            if (ObjectUtils.areEqual(entryName, resolveAlias(name))) {
                match = entry;
                break;
            }
        }

        ItemData result = (ItemData) match;
        if (result == null) {
            // falls back to the first catalog entry
            return (ItemData) CollectionUtils2.firstOrDefault(entries);
        }
        return result;
    }

    /**
     * Returns the alias target when name is a key in aliases, otherwise name itself; a name absent
     * from the map comes back as the same string.
     */
    public static String resolveAlias(String name) {
        String replacement = (String) aliases.get(name);
        return replacement != null ? replacement : name;
    }
}
