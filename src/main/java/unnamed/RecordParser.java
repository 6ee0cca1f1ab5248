/*
 * Joins two record fields from a RecordSet into ResultItem values plus error messages.
 * parseRecords first finds both fields by exact lower-cased type, with a fallback scan by type
 * prefix and column. It then resolves column names in each field through findFirstValue, using the
 * static key lists as ordered lists of accepted names. Rows of the second field are filtered by
 * source and count and grouped by the join column. Each row of the first field is matched to a
 * group by its own join value and turned into at most one item. findValue reads each cell by
 * column name throughout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class RecordParser {

    /**
     * Accepted names for the identifier column, in priority order. They also qualify an entry as
     * the fallback first field. findFirstValue compares them with lower-cased keys as given.
     */
    public static final List typeKeys;

    /**
     * Accepted names for the second field's column that is compared with source; they also qualify
     * an entry as the fallback second field.
     */
    public static final List nameKeys;

    /**
     * Accepted names for the join column, looked up in both fields so that their rows can be
     * paired.
     */
    public static final List valueKeys;

    /**
     * Accepted names for the optional label column, whose text becomes the item's flag.
     */
    public static final List labelKeys;

    /**
     * Accepted names for the optional column whose non-blank text becomes the item's details.
     */
    public static final List groupKeys;

    /**
     * Accepted names for the optional second-field column whose integer value must equal count.
     */
    public static final List countKeys;

    /**
     * Joins the rows of two record fields on a shared key and builds result items for the given source.
     * Problems found on the way are collected in the result's error list.
     */
    public static ParseResult parseRecords(
            RecordSet recordsData,
            String source,
            Integer count
    ) {
        StringDecoder.decodeString(-3335628370222482158L);
        StringDecoder.decodeString(-3335628408877187822L);
        // The early returns hand back this list as collected, while the full path strips nulls and
        // duplicates from it first.
        ArrayList errorList = new ArrayList();
        ArrayList scopedEntries = recordsData.entries;
        // Capacity comes from the entry count (10 when sizeOrDefault falls back) through
        // MapSizing.mapCapacity and is raised to 16 when lower.
        int capacity = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(scopedEntries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap mapPaired = new LinkedHashMap(initialCapacity);

        // Index the entries by their lower-cased type
        for (Object element : scopedEntries) {
            String typeRaw = ((FieldEntry) element).type;
            Locale loc = Locale.ROOT;
            String loweredType = Utils.toLowerLocale(-3335628469006729966L, loc, typeRaw, loc);
            StringDecoder.decodeString(-3335628490481566446L);
            // When two entries lower-case to the same type, the later one replaces the earlier
            // value, while the LinkedHashMap keeps the key's first position.
            mapPaired.put(loweredType, element);
        }

        // The first field is found by an exact type lookup; the scan below runs only when that
        // lookup misses.
        FieldEntry countField =
                (FieldEntry) mapPaired.get(StringDecoder.decodeString(-3335628563496010478L));

        List typeList = typeKeys;

        if (countField == null) {
            Object countFieldTmp = null;
            Iterator typeKeyIterator = scopedEntries.iterator();
            while (typeKeyIterator.hasNext()) {
                Object element = typeKeyIterator.next();
                FieldEntry candidate = (FieldEntry) element;

                // The fallback takes the first entry in list order whose type starts with a fixed
                // prefix and whose keys hold an identifier column name. An entry picked this way
                // therefore always has that column.
                boolean results = StringUtils.startsWith(candidate.type,
                        StringDecoder.decodeString(-3335628597855748846L), true)
                        && findFirstValue(candidate.keys, typeList) != null;
                if (results) {
                    countFieldTmp = element;
                    break;
                }
            }
            countField = (FieldEntry) countFieldTmp;
        }

        FieldEntry timeField = (FieldEntry) mapPaired.get(
                StringDecoder.decodeString(-3335628627920519918L));
        List nameList = nameKeys;

        // Same fallback for the second field, except the entry must carry one of the nameKeys
        // columns.
        if (timeField == null) {
            Object timeFieldTmp = null;
            Iterator typeKeyIterator = scopedEntries.iterator();

            while (typeKeyIterator.hasNext()) {
                Object element = typeKeyIterator.next();
                FieldEntry candidate = (FieldEntry) element;
                boolean results = StringUtils.startsWith(
                        candidate.type, StringDecoder.decodeString(-3335628653690323694L), true)
                        && findFirstValue(candidate.keys, nameList) != null;
                if (results) {
                    timeFieldTmp = element;
                    break;
                }
            }
            timeField = (FieldEntry) timeFieldTmp;
        }

        // Both checks run, so a set missing both fields reports two errors before returning with
        // no items.
        if (countField == null) {
            String err = StringDecoder.decodeString(-3335628679460127470L);
            errorList.add(err);
        }

        if (timeField == null) {
            String errMsg2 = StringDecoder.decodeString(-3335628709524898542L);
            errorList.add(errMsg2);
        }

        EmptyLists empty = EmptyLists.EMPTY;
        // Unless both fields were found, the method returns the empty list with the errors
        // gathered so far.
        if (countField != null) {
            List countFieldKeys = countField.keys;
            if (timeField != null) {
                List timeFieldKeys = timeField.keys;

                // Column names are resolved per field: identifier and join column in the first,
                // join column and source column in the second. A field found by exact type may
                // lack any of them, which leads to the missing-column error below.
                String typeFieldName = findFirstValue(countFieldKeys, typeList);
                List valueList = valueKeys;
                String valueFieldName = findFirstValue(countFieldKeys, valueList);
                String timingFieldName = findFirstValue(timeFieldKeys, valueList);
                String countFieldName = findFirstValue(timeFieldKeys, nameList);
                if (typeFieldName != null && valueFieldName != null
                        && timingFieldName != null && countFieldName != null) {
                    // These three columns are optional; each stays null when no accepted name is
                    // present, and the steps that use it are then skipped.
                    String timeFieldName = findFirstValue(countFieldKeys, labelKeys);
                    String durationFieldName = findFirstValue(countFieldKeys, groupKeys);
                    String expectedFieldName = findFirstValue(timeFieldKeys, countKeys);

                    Iterable rowsSource = timeField.rows;

                    List relevantGroups = new ArrayList();
                    // Keeps the second field's rows whose source column equals source. When the
                    // count column exists, a row also needs a value that parses to count. With
                    // count 3, "3" passes, while "4", "x" or a missing value drops the row.
                    for (Object element : rowsSource) {
                        Map row = (Map) element;
                        if (ObjectUtils.areEqual(findValue(countFieldName, row), source)) {
                            if (expectedFieldName != null) {
                                String valueForKey = findValue(expectedFieldName, row);
                                if (valueForKey == null) {
                                    continue;
                                }
                                Integer expectedValue = StringConversions.toIntOrNull(valueForKey);
                                // count is unboxed here, so it must be non-null whenever the count
                                // column exists and a source-matching row holds a value.
                                int countValue = count;
                                if (expectedValue == null || expectedValue.intValue() != countValue) {
                                    continue;
                                }
                            }
                            relevantGroups.add(element);
                        }
                    }

                    Map saved = new LinkedHashMap();
                    Iterator typeKeyIterator = relevantGroups.iterator();

                    // Groups the kept rows by their join-column value in first-seen order; rows
                    // without that column all share one fixed fallback key.
                    while (typeKeyIterator.hasNext()) {
                        Object element = typeKeyIterator.next();
                        String channelRaw = findValue(
                                timingFieldName, (Map) element);
                        if ((channelRaw) == null) {
                            channelRaw = StringDecoder.decodeString(-3335628812604113646L);
                        }
                        Object tempValue = saved.get(channelRaw);
                        if ((tempValue) == null) {
                            tempValue = new ArrayList();
                            // A list is created the first time a key appears, and later rows with
                            // the same key are appended to it.
                            saved.put(channelRaw, tempValue);
                        }
                        ((List) tempValue).add(element);
                    }

                    Iterable entries = countField.rows;

                    List fieldRows = new ArrayList();

                    // Each first-field row yields at most one item. Rows with a missing or blank
                    // join value, or with no group of that value, are skipped without an error.
                    for (Object entry : entries) {
                        ResultItem op = null;
                        Map amount = (Map) entry;

                        String channel = findValue(valueFieldName, amount);
                        if ((channel != null)) {
                            if (StringUtils.isBlank(channel)) {
                                channel = null;
                            }

                            if ((channel != null)) {
                                List targetChannel = (List) saved.get(channel);
                                List matchingRows = (targetChannel != null)
                                        ? targetChannel
                                        : empty;
                                if (!(matchingRows).isEmpty()) {
                                    // The identifier is trimmed; if the row lacks the column, a
                                    // fixed default is used instead, and it still has to pass the
                                    // check below.
                                    String rawIdentifier = findValue(typeFieldName, amount);
                                    rawIdentifier = (rawIdentifier != null)
                                            ? StringUtils.trim(rawIdentifier).toString()
                                            : null;
                                    if (rawIdentifier == null) {
                                        rawIdentifier = StringDecoder
                                                .decodeString(-3335628816899080942L);
                                    }

                                    // Only identifiers contained in HashUtils.secondaryKey produce
                                    // an item; any other adds an error naming the channel, and the
                                    // row contributes nothing.
                                    boolean identifierAllowed = HashUtils.secondaryKey
                                            .contains(rawIdentifier);
                                    if (identifierAllowed) {
                                        String details = (durationFieldName != null)
                                                ? findValue(durationFieldName, amount)
                                                : null;
                                        // Blank details are turned into null, so whitespace-only
                                        // text is not passed on.
                                        details = (details != null && !StringUtils.isBlank(details))
                                                ? details
                                                : null;
                                        String label = (timeFieldName != null)
                                                ? findValue(timeFieldName, amount)
                                                : null;
                                        String normalizedLabel = (label != null)
                                                ? StringUtils.trim(label).toString()
                                                : null;

                                        Boolean flag = null;
                                        // The trimmed, lower-cased label is switched on its
                                        // hashCode and then confirmed with equals against a fixed
                                        // string, so only an exact match counts. Each known string
                                        // maps to TRUE or FALSE; any other label, or no label,
                                        // leaves the flag null.
                                        if ((normalizedLabel != null)) {
                                            String lower = Utils.toLowerLocale(-3335628980107838190L,
                                                    Locale.ROOT,
                                                    normalizedLabel,
                                                    Locale.ROOT);
                                            StringDecoder.decodeString(-3335629001582674670L);
                                            switch (lower.hashCode()) {
                                                case 48: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629074597118702L))) {
                                                        flag = Boolean.FALSE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 49: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629083187053294L))) {
                                                        flag = Boolean.TRUE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 3521: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629091776987886L))) {
                                                        flag = Boolean.FALSE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 97196323: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629143316595438L))) {
                                                        flag = Boolean.FALSE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 270940796: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629169086399214L))) {
                                                        flag = Boolean.FALSE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case -1609594047: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629207741104878L))) {
                                                        flag = Boolean.TRUE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 3569038: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629121841758958L))) {
                                                        flag = Boolean.TRUE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                case 119527: {
                                                    if (lower.equals(StringDecoder.decodeString(-3335629104661889774L))) {
                                                        flag = Boolean.TRUE;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    break;
                                                }
                                                default: {
                                                    flag = null;
                                                    break;
                                                }
                                            }
                                        }

                                        List countRef = new ArrayList();

                                        // Collects the integer count-column values of the grouped
                                        // rows, skipping absent or unparsable ones. The filter
                                        // above kept only rows whose value parses to count, so
                                        // every collected value equals count when the column
                                        // exists; otherwise the list stays empty.
                                        for (Object expectedValueRef : matchingRows) {
                                            Map rowForExpected = (Map) expectedValueRef;
                                            Integer parsedCount;
                                            String value2;
                                            if (expectedFieldName != null
                                                    && (value2 = findValue(expectedFieldName, rowForExpected)) != null) {
                                                parsedCount = StringConversions.toIntOrNull(value2);
                                            } else {
                                                parsedCount = null;
                                            }
                                            if (parsedCount != null) {
                                                countRef.add(parsedCount);
                                            }
                                        }

                                        // Arguments in order: join value, identifier, details,
                                        // flag, the first collected count, and TRUE.
                                        op = new ResultItem(
                                                channel,
                                                rawIdentifier,
                                                details,
                                                flag,
                                                (Integer) ListUtils.firstOrNull(countRef),
                                                Boolean.TRUE
                                        );
                                    } else {
                                        // The message is the channel added by
                                        // SerialUtils.appendStringPair plus a fixed suffix;
                                        // repeats for one channel collapse in the final distinct
                                        // pass.
                                        StringBuilder sb = new StringBuilder();
                                        SerialUtils.appendStringPair(-3335628821194048238L, sb, channel);
                                        String error = sb
                                                .append(StringDecoder.decodeString(-3335628846963852014L))
                                                .toString();
                                        (errorList).add(error);
                                        op = null;
                                    }
                                }
                            }
                        }

                        if ((op) != null) {
                            (fieldRows).add(op);
                        }
                    }

                    // Keep only the first result item for each key
                    HashSet mapping = new HashSet();
                    // HashSet.add returns false for a key already seen, so a later item with the
                    // same key is dropped and the first keeps its place in the original order.
                    Iterator iterator = fieldRows.iterator();

                    List results = new ArrayList();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();

                        String resultKey = ((ResultItem) element).key;
                        if (mapping.add(resultKey)) {
                            results.add(element);
                        }
                    }

                    // Errors are returned with nulls removed and duplicates collapsed.
                    return new ParseResult(results, ListUtils.distinct(ListUtils.filterNotNull(errorList)));
                }
                // Reached when any of the four required columns is missing; no rows are processed.
                errorList.add(StringDecoder.decodeString(-3335628743884636910L));
                return new ParseResult(empty, errorList);
            }
        }
        return new ParseResult(empty, errorList);
    }

    // Returns the value of the first entry whose key matches the given key, or null.
    public static String findValue(String key, Map row) {

        // Walks the entries in the row's iteration order and stops at the first key accepted by
        // StringConversions.equalsIgnoreCaseNullable, so among keys that match the same name the
        // earlier one wins. If the loop runs out, element ends as null. Keys and values are cast
        // to String, so non-String contents raise ClassCastException. A match whose value is null
        // returns null, the same as no match.
        Iterator iterator = row.entrySet().iterator();
        Object keyElement = null;
        Object element;
        do {
            if (!(iterator.hasNext())) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!StringConversions.equalsIgnoreCaseNullable(
                (String) ((Map.Entry) element).getKey(),
                key
        ));

        boolean isMatch = element != null;

        if (isMatch) {
            keyElement = element;
        }

        Map.Entry wrapper = (Map.Entry) keyElement;

        boolean hasValue = (wrapper != null);

        if (hasValue) {
            String valueString = (String) wrapper.getValue();
            return valueString;
        }

        return null;
    }

    // Returns the original key for the first of the names found among the lower-cased keys, or null.
    public static String findFirstValue(List keys, List names) {
        // Allocate map with capacity based on the number of keys, at least 16
        int capacity = MapSizing.mapCapacity(
                CollectionUtils.sizeOrDefault(keys, 10)
        );
        Map mapBuilder = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        // Maps each lower-cased key to its original spelling; keys that lower-case alike collapse,
        // and the last spelling wins.
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            String transformedKey = (String) key;
            String keyLower = Utils.toLowerLocale(-3335628885618557678L, Locale.ROOT, transformedKey, Locale.ROOT);
            StringDecoder.decodeString(-3335628907093394158L);

            mapBuilder.put(keyLower, key);
        }

        Map lookupMap = mapBuilder;

        // Priority follows the order of names, not of keys. With keys ["Type", "ID"] and names
        // ["id", "type"], "id" is tried first and "ID" is returned. Names are used as given, and
        // an empty names list returns null.
        Iterator namesIterator = names.iterator();
        Object value;
        do {
            if (!namesIterator.hasNext()) return null;
            String name = (String) namesIterator.next();
            value = lookupMap.get(name);
        } while (value == null);

        return (String) value;
    }

    static {
        // Each list's order sets its lookup priority in findFirstValue; all six are built once
        // when the class loads.
        typeKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335629242100843246L),
                StringDecoder.decodeString(-3335629310820319982L),
                StringDecoder.decodeString(-3335629375244829422L),
                StringDecoder.decodeString(-3335629431079404270L),
                StringDecoder.decodeString(-3335629469734109934L)
            }
        );

        nameKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335629504093848302L),
                StringDecoder.decodeString(-3335629559928423150L),
                StringDecoder.decodeString(-3335629628647899886L),
                StringDecoder.decodeString(-3335629693072409326L),
                StringDecoder.decodeString(-3335629748906984174L),
                StringDecoder.decodeString(-3335629787561689838L)
            }
        );

        valueKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335629821921428206L),
                StringDecoder.decodeString(-3335629839101297390L),
                StringDecoder.decodeString(-3335629882050970350L),
                StringDecoder.decodeString(-3335629920705676014L)
            }
        );

        labelKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335629933590577902L),
                StringDecoder.decodeString(-3335629967950316270L),
                StringDecoder.decodeString(-3335630015194956526L)
            }
        );

        groupKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335630045259727598L),
                StringDecoder.decodeString(-3335630083914433262L),
                StringDecoder.decodeString(-3335630131159073518L)
            }
        );

        countKeys = ComposeSupport.listOfVararg(
            new String[]{
                StringDecoder.decodeString(-3335630152633909998L),
                StringDecoder.decodeString(-3335630186993648366L),
                StringDecoder.decodeString(-3335630217058419438L)
            }
        );
    }
}
