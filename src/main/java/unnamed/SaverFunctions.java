/*
 * Packs many two-argument save and lookup functions into one SuspendFunction2, and kind chooses
 * the branch in invoke. Kinds 0 to 28 have their own case, and any other value falls to default,
 * which expects a SizeUnitType. Most cases turn the second argument into a saveable form: an int
 * or float list, a map, or one unwrapped field. Nested parts go through TextSavers.save with the
 * SaveScope passed as first. The rest compare file times, forward to IntLookup, or increment an
 * int. A wrong argument type fails its cast, and every Throwable escapes unwrapped through
 * sneakyThrow.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SaverFunctions implements SuspendFunction2 {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int kind;

    public SaverFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // One try covers all cases, so the checked IOException from Files in case 7 can leave
        // invoke without a throws clause.
        try {
            int kind = this.kind;
            // Stays null unless a case sets it. Cases 2, 8 and 10 return it when there is nothing
            // to save.
            Object result = null;
            // Used only as the loop counter in case 19.
            int index = 0;
            switch (kind) {
                case 0:
                    {
                        Integer[] integers = new Integer[2];
                        ListScrollState state = (ListScrollState) second;
                        // Saves the index first and the offset second, for example [3, 120] for
                        // item 3 scrolled 120 px.
                        integers[0] = state.scrollPosition.index.getIntValue();
                        integers[1] = state.scrollPosition.offset.getIntValue();
                        return Lists.listOf(integers);
                    }
                case 1:
                    {
                        Integer[] integers = new Integer[2];
                        GridScrollState state = (GridScrollState) second;
                        // Same layout as case 0: [index, offset].
                        integers[0] = state.scrollPosition.index.getIntValue();
                        integers[1] = state.scrollPosition.offset.getIntValue();
                        return Lists.listOf(integers);
                    }
                case 2:
                    {
                        Map map = ((SaveableRegistry) second).performSave();
                        // An empty map becomes null, so a registry with no entries saves nothing.
                        return !map.isEmpty() ? map : result;
                    }
                case 3:
                    // Cases 3 to 6 forward to IntLookup, with first as the lookup and second as
                    // the Integer argument.
                    return ((IntLookup) first).valueAt((Integer) second);
                case 4:
                    return ((IntLookup) first).keyAt((Integer) second);
                case 5:
                    return ((IntLookup) first).itemAt((Integer) second);
                case 6:
                    return ((IntLookup) first).entryAt((Integer) second);
                case 7:
                    {
                        // newest file first
                        Path path = (Path) first;
                        // Example: if first was modified at time 10 and second at time 20, the
                        // result is positive, so first sorts after the newer second.
                        return Files.getLastModifiedTime((Path) second).compareTo(Files.getLastModifiedTime(path));
                    }
                case 8:
                    {
                        SaveScope scope = (SaveScope) first;
                        MutableState state = (MutableState) second;
                        // Only SnapshotState is supported, because its value and policy are needed
                        // to build a ParcelableState. Any other MutableState goes to
                        // Errors.raise.
                        if (state instanceof SnapshotState) {
                            SnapshotState snapshotState = (SnapshotState) state;
                            Object value = snapshotState.getValue();
                            // The value goes through the shared autoSaver with the same scope. A
                            // null result means it can't be saved, so result stays null.
                            Object saved = ((SuspendFunction2) AutoSaverHolder.autoSaver.save).invoke(scope, value);
                            if (saved != null) {
                                MutationPolicy policy = snapshotState.getPolicy();
                                // The saved value is paired with the state's mutation policy.
                                result = new ParcelableState(saved, policy);
                            }
                        } else {
                            Errors.raise("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                        }
                        return result;
                    }
                case 9:
                    {
                        int intValue = (Integer) first;
                        // Returns first plus one, for example 4 → 5. second is ignored.
                        return intValue + 1;
                    }
                case 10:
                    {
                        SaveableStateStore store = (SaveableStateStore) second;
                        Map savedStates = store.savedStates;
                        // Walks the registries hash map directly through its keys, values and
                        // metadata arrays rather than an iterator.
                        HashScatterMap registries = store.registries;
                        Object[] keys = registries.keys;
                        Object[] values = registries.values;
                        long[] metadata = registries.metadata;
                        // The last metadata word is never scanned, since groups run from 0 to
                        // length - 2. An array shorter than 2 gives a negative lastGroup and skips
                        // the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // only groups with at least one occupied slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Below lastGroup, ~(negative) >>> 31 is 0, giving 8 slots. At
                                    // lastGroup, ~0 >>> 31 is 1, giving 7 slots.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // The low byte holds the current slot's control byte, and
                                        // a value below 128 marks a filled slot. Example: group 2,
                                        // slot 3 reads keys[19].
                                        if ((0xffL & word) < 128L) {
                                            int slotIndex = (group << 3) + slot;
                                            Object key = keys[slotIndex];
                                            Map map = ((RegistryHolder) values[slotIndex]).saveAll();
                                            // A registry that now saves nothing drops any earlier
                                            // entry under its key instead of keeping stale data.
                                            if (map.isEmpty()) {
                                                savedStates.remove(key);
                                            } else {
                                                savedStates.put(key, map);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low byte.
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so this stops
                                    // the scan after it.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // An empty result map becomes null, as in case 2.
                        return !savedStates.isEmpty() ? savedStates : result;
                    }
                case 11:
                    {
                        // Returns second unchanged, for the identity save.
                        return second;
                    }
                case 12:
                    {
                        Object[] values = new Object[2];
                        SaveScope scope = (SaveScope) first;
                        StyledText text = (StyledText) second;
                        values[0] = text.text;
                        // The text is kept as is. Its annotations go through
                        // annotationRangeListSaver in the same scope.
                        values[1] = TextSavers.save(text.annotations, TextSavers.annotationRangeListSaver, scope);
                        return Lists.arrayListOf(values);
                    }
                case 13:
                    {
                        return ((BoxedValue) second).value;
                    }
                case 14:
                    {
                        Float[] floats = new Float[2];
                        GeometricTransform transform = (GeometricTransform) second;
                        floats[0] = transform.scaleX;
                        floats[1] = transform.skewX;
                        // Saves [scaleX, skewX] in that order.
                        return Lists.arrayListOf(floats);
                    }
                case 15:
                    {
                        Object[] values = new Object[2];
                        SaveScope scope = (SaveScope) first;
                        Indent indent = (Indent) second;
                        long firstLine = indent.firstLine;
                        SizeUnit firstLineUnit = new SizeUnit(firstLine);
                        TextSaver sizeUnitSaver = TextSavers.sizeUnitSaver;
                        // Both lengths are wrapped in SizeUnit and saved with the same
                        // sizeUnitSaver, firstLine at index 0 and restLine at index 1.
                        values[0] = TextSavers.save(firstLineUnit, sizeUnitSaver, scope);
                        long restLine = indent.restLine;
                        values[1] = TextSavers.save(new SizeUnit(restLine), sizeUnitSaver, scope);
                        return Lists.arrayListOf(values);
                    }
                case 16:
                    {
                        return ((VerbatimValue) second).text;
                    }
                case 17:
                    {
                        Object[] values = new Object[2];
                        SaveScope scope = (SaveScope) first;
                        UrlLink link = (UrlLink) second;
                        values[0] = link.url;
                        // The url is kept raw, and the styles go through linkStylesSaver.
                        values[1] = TextSavers.save(link.styles, TextSavers.linkStylesSaver, scope);
                        return Lists.arrayListOf(values);
                    }
                case 18:
                    {
                        return ((LinkValue) second).target;
                    }
                case 19:
                    {
                        SaveScope scope = (SaveScope) first;
                        List list = (List) second;
                        ArrayList saved = new ArrayList<>(list.size());
                        int size = list.size();
                        for (; index < size; index++) {
                            // Each element is saved on its own with annotationRangeSaver, so the
                            // output list matches the input in size and order.
                            saved.add(TextSavers.save(list.get(index), TextSavers.annotationRangeSaver, scope));
                        }
                        return saved;
                    }
                case 20:
                    {
                        Integer[] integers = new Integer[2];
                        PackedRange range = (PackedRange) second;
                        // Splits the packed long into high and low 32-bit halves. For example,
                        // 0x0000000500000009 gives [5, 9].
                        integers[0] = (int) (range.packedValue >> 32);
                        integers[1] = (int) (range.packedValue & 0xffffffffL);
                        return Lists.arrayListOf(integers);
                    }
                case 21:
                    {
                        Object[] values = new Object[3];
                        SaveScope scope = (SaveScope) first;
                        ShadowSpec shadow = (ShadowSpec) second;
                        long color = shadow.color;
                        values[0] = TextSavers.save(new ColorValue(color), TextSavers.colorSaver, scope);
                        long offset = shadow.offset;
                        values[1] = TextSavers.save(new OffsetValue(offset), TextSavers.offsetSaver, scope);
                        // Color and offset are rewrapped and saved through their own savers, while
                        // blurRadius is stored directly.
                        values[2] = shadow.blurRadius;
                        return Lists.arrayListOf(values);
                    }
                case 22:
                    {
                        return ((WrappedValue) second).value;
                    }
                case 23:
                    {
                        return ((HeldValue) second).value;
                    }
                case 24:
                    {
                        return ((StoredValue) second).value;
                    }
                case 25:
                    {
                        return ((CarriedValue) second).value;
                    }
                case 26:
                    {
                        return ((KeptValue) second).value;
                    }
                case 27:
                    {
                        SaveScope scope = (SaveScope) first;
                        SizeUnit unit = (SizeUnit) second;
                        long unspecified = SizeUnit.UNSPECIFIED;
                        Object saved;
                        // An unspecified size saves as Boolean.FALSE. Any other size saves as [raw
                        // value, saved unit type].
                        if (unit != null && SizeUnit.equalsPacked(unit.packedValue, unspecified)) {
                            saved = Boolean.FALSE;
                        } else {
                            Object[] values = new Object[2];
                            values[0] = SizeUnit.getRawValue(unit.packedValue);
                            long type = SizeUnit.getType(unit.packedValue);
                            values[1] = TextSavers.save(new SizeUnitType(type), TextSavers.unitTypeSaver, scope);
                            saved = Lists.arrayListOf(values);
                        }
                        return saved;
                    }
                case 28:
                    {
                        Object[] values = new Object[2];
                        SaveScope scope = (SaveScope) first;
                        ClickableLink link = (ClickableLink) second;
                        values[0] = link.tag;
                        values[1] = TextSavers.save(link.styles, TextSavers.linkStylesSaver, scope);
                        return Lists.arrayListOf(values);
                    }
                default:
                    {
                        // the two known unit types map to 0 and 1, anything else to false
                        long packedValue = ((SizeUnitType) second).packedValue;
                        // The result is either an Integer (0 or 1) or Boolean.FALSE, so the caller
                        // gets a mixed-type value.
                        return SizeUnitType.equalsPacked(packedValue, 8589934592L) ? Integer.valueOf(0)
                                : SizeUnitType.equalsPacked(packedValue, 4294967296L) ? (Object) Integer.valueOf(1)
                                : Boolean.FALSE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached. The caught
            // Throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from Files) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, but erasure makes the cast a no-op
        // at run time, so any Throwable passes unchanged.
        throw (T) thrown;
    }
}
