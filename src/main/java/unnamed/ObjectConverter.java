/*
 * Converts a single value into another according to an integer kind fixed at construction;
 * transform switches on that kind, and each case casts the input to the type it expects. Some
 * kinds set flags on a mutable state object and return Unit, some format bytes or strings, and
 * some wrap a number or map in a value class. Several rebuild a value object from a List whose
 * entries are decoded through converters held in TextSavers. The Settings constructor always
 * selects kind 3. Wrong input types fail with ClassCastException and missing required entries with
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectConverter implements Transform {
    /**
     * Chosen once and never changed; 0 to 28 select the numbered cases, and any other value,
     * negative included, falls to the default list conversion.
     */
    public final int kind;

    public ObjectConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Objects built from Settings get kind 3, which makes every transform call throw
     * ConversionException.
     */
    public ObjectConverter(Settings settings) {
        this.kind = 3;
    }

    @Override
    public final Object transform(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // These locals start as null or zero and are assigned only inside the case that needs
        // them; when a required list entry is null, the later getClass() call on the still-null
        // local throws NullPointerException.
        QuadValues noQuadValues = null;
        Float thirdValue = null;
        Integer secondValue = null;
        TextUnit secondUnit = null;
        String label = null;
        Element noElement = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    JsonConfig state = (JsonConfig) value;
                    ComposeHelpers.decodeString(-3335806293537686254L);
                    // getClass() serves as a null check, so a null state throws before either flag
                    // is written.
                    state.getClass();
                    state.dirty = true;
                    state.visible = true;
                    return unit;
                }
            case 1:
                {
                    Source source = (Source) value;
                    ComposeHelpers.decodeString(-3335806237703111406L);
                    source.getClass();
                    return new LineSequence(1, source);
                }
            case 2:
                {
                    Marker marker = (Marker) value;
                    return new EmptyValue();
                }
            case 3:
                {
                    ((Sentinel) value).getClass();
                    // A non-null Sentinel only gets execution to the throw; every call with this
                    // kind ends in ConversionException, and a null input throws
                    // NullPointerException instead.
                    throw new ConversionException(0);
                }
            case 4:
                {
                    String text = (String) value;
                    ComposeHelpers.decodeString(-3335700091881358062L);
                    text.getClass();
                    StringBuilder builder = new StringBuilder();
                    SerialUtils.appendStringPair(-3335700121946129134L, builder, text);
                    // The result is built in order: whatever appendStringPair adds, then a decoded
                    // piece, then the text itself, then a closing backtick.
                    return builder.append(ComposeHelpers.decodeString(-3335700182075671278L)).append(text).append('`')
                            .toString();
                }
            case 5:
                {
                    Object[] args = new Object[1];
                    Byte boxed = (Byte) value;
                    // The boxed byte goes in signed, so a byte of -1 is formatted as -1, whereas
                    // kinds 6 and 13 mask it to 255.
                    args[0] = boxed;
                    boxed.byteValue();
                    return SerialUtils.formatArgs(args, 1, ComposeHelpers.decodeString(-3336559785420227310L),
                            -3336559806895063790L);
                }
            case 6:
                {
                    Object[] args = new Object[1];
                    byte byteValue = (Byte) value;
                    String format = ComposeHelpers.decodeString(-3335702643091931886L);
                    // format the byte as unsigned
                    args[0] = byteValue & 0xff;
                    // With & 0xff a byte of -128 becomes 128 and -1 becomes 255; non-negative
                    // bytes keep their value.
                    return SerialUtils.formatArgs(args, 1, format, -3335702664566768366L);
                }
            case 7:
                {
                    // Same pattern as kind 0, but locked is set together with dirty instead of
                    // visible.
                    ToggleState state = (ToggleState) value;
                    ComposeHelpers.decodeString(-3335703592279704302L);
                    state.getClass();
                    state.locked = true;
                    state.dirty = true;
                    return unit;
                }
            case 8:
                {
                    String text = (String) value;
                    // Kinds 8, 10, 11 and 12 run the same comparison and differ only in the pair
                    // of constants given to Utils.checkedString; the match is made with false as
                    // the last argument.
                    return StringMatcher.equalsOption(text,
                            Utils.checkedString(-3335708024685953774L, -3335708037570855662L, text), false);
                }
            case 9:
                {
                    String className = ((StackTraceElement) value).getClassName();
                    ComposeHelpers.decodeString(-3335707659613733614L);
                    className.getClass();
                    // The stack frame's class name is null-checked and then passed with a limit of
                    // 256 to StringUtils.limitLength.
                    return StringUtils.limitLength(256, className);
                }
            case 10:
                {
                    String text = (String) value;
                    return StringMatcher.equalsOption(text,
                            Utils.checkedString(-3335707736923144942L, -3335707749808046830L, text), false);
                }
            case 11:
                {
                    String text = (String) value;
                    return StringMatcher.equalsOption(text,
                            Utils.checkedString(-3335707840002360046L, -3335707852887261934L, text), false);
                }
            case 12:
                {
                    String text = (String) value;
                    return StringMatcher.equalsOption(text,
                            Utils.checkedString(-3335707955966477038L, -3335707968851378926L, text), false);
                }
            case 13:
                {
                    Object[] args = new Object[1];
                    byte byteValue = (Byte) value;
                    String format = ComposeHelpers.decodeString(-3335709940241367790L);
                    // format the byte as unsigned
                    args[0] = byteValue & 0xff;
                    return SerialUtils.formatArgs(args, 1, format, -3335709961716204270L);
                }
            case 14:
                {
                    Map map = (Map) value;
                    return new MapWrapper(map);
                }
            case 15:
                // Kind 15 returns the input unchanged through the return after the switch.
                break;
            case 16:
                {
                    value.getClass();
                    List list = (List) value;
                    // The list must hold at least four entries, or get throws
                    // IndexOutOfBoundsException; each entry that is null or Boolean.FALSE becomes
                    // a null slot instead of going through the converter.
                    Object first = list.get(0);
                    Transform converter = (Transform) TextSavers.quadConverter.converter;
                    Boolean no = Boolean.FALSE;
                    Element firstElement = ObjectUtils.equalsValue(first, no) || first == null ? null
                            : (Element) converter.transform(first);
                    Object second = list.get(1);
                    Element secondElement = ObjectUtils.equalsValue(second, no) || second == null ? null
                            : (Element) converter.transform(second);
                    Object third = list.get(2);
                    Element thirdElement = ObjectUtils.equalsValue(third, no) || third == null ? null
                            : (Element) converter.transform(third);
                    Object fourth = list.get(3);
                    Element fourthElement = !ObjectUtils.equalsValue(fourth, no) && fourth != null
                            ? (Element) converter.transform(fourth)
                            : noElement;
                    // Rather than returning, this case overwrites value and breaks, so the new
                    // QuadValues leaves through the same final return as kind 15.
                    value = new QuadValues(firstElement, secondElement, thirdElement, fourthElement);
                    break;
                }
            case 17:
                {
                    value.getClass();
                    List list = (List) value;
                    Object second = list.get(1);
                    SnapshotHolder listConverter = TextSavers.listConverter;
                    // A missing items entry, given as null or Boolean.FALSE, yields a Sample with
                    // null items, but the label at index 0 is required.
                    List items = ObjectUtils.equalsValue(second, Boolean.FALSE) || second == null ? null
                            : (List) ((Transform) listConverter.store).transform(second);
                    Object first = list.get(0);
                    if (first != null) {
                        label = (String) first;
                    }
                    label.getClass();
                    return new Sample(items, label);
                }
            case 18:
                {
                    value.getClass();
                    // Unboxing through Integer means a Long or other Number fails with
                    // ClassCastException even if its value fits in an int; the same holds for
                    // kinds 21, 25, 27 and 28.
                    int intValue = (Integer) value;
                    return new IntWrapper(intValue);
                }
            case 19:
                {
                    value.getClass();
                    List list = (List) value;
                    // Any Number is accepted here since floatValue is used, so an Integer 3 gives
                    // 3.0f.
                    float first = ((Number) list.get(0)).floatValue();
                    float second = ((Number) list.get(1)).floatValue();
                    return new FloatPair(first, second);
                }
            case 20:
                {
                    value.getClass();
                    List list = (List) value;
                    Object empty = TextIndent.Empty;
                    Object first = list.get(0);
                    UnitType[] unitTypes = TextUnit.UNIT_TYPES;
                    Transform converter = TextSavers.innerChained.inner;
                    Boolean no = Boolean.FALSE;
                    ObjectUtils.equalsValue(first, no);
                    TextUnit firstUnit;
                    // Only a null entry skips the converter here; both entries are required, so a
                    // null one ends in NullPointerException at getClass.
                    if (first != null) {
                        firstUnit = (TextUnit) converter.transform(first);
                    } else {
                        firstUnit = null;
                    }
                    firstUnit.getClass();
                    // Only each unit's packedValue is kept; the two longs go to TextIndent in list
                    // order.
                    long firstPacked = firstUnit.packedValue;
                    Object second = list.get(1);
                    ObjectUtils.equalsValue(second, no);
                    if (second != null) {
                        secondUnit = (TextUnit) converter.transform(second);
                    }
                    secondUnit.getClass();
                    long secondPacked = secondUnit.packedValue;
                    return new TextIndent(firstPacked, secondPacked);
                }
            case 21:
                {
                    Object companion = IntValue.Companion;
                    value.getClass();
                    int intValue = (Integer) value;
                    return new IntValue(intValue);
                }
            case 22:
                {
                    value.getClass();
                    float floatValue = (Float) value;
                    return new FloatValue(floatValue);
                }
            case 23:
                {
                    value.getClass();
                    List list = (List) value;
                    Object first = list.get(0);
                    Number number;
                    if (first != null) {
                        number = (Integer) first;
                    } else {
                        number = null;
                    }
                    number.getClass();
                    int start = number.intValue();
                    Object second = list.get(1);
                    if (second != null) {
                        secondValue = (Integer) second;
                    }
                    secondValue.getClass();
                    // Both Integers are required; Clamp.pack combines start and the second value
                    // into the single long that TextRange holds.
                    long packed = Clamp.pack(start, secondValue.intValue());
                    return new TextRange(packed);
                }
            case 24:
                {
                    value.getClass();
                    List list = (List) value;
                    Object defaultStyle = StyleSpec.DEFAULT;
                    Object first = list.get(0);
                    int colorKind = ColorConstants.KIND;
                    Boolean no = Boolean.FALSE;
                    ObjectUtils.equalsValue(first, no);
                    ColorValue color;
                    if (first != null) {
                        // Boolean.FALSE selects ColorConstants.NONE, an Integer is converted by
                        // ColorMath.toLongColor, and null fails at getClass below.
                        if (ObjectUtils.equalsValue(first, Boolean.FALSE)) {
                            long none = ColorConstants.NONE;
                            color = new ColorValue(none);
                        } else {
                            long colorValue = ColorMath.toLongColor((Integer) first);
                            color = new ColorValue(colorValue);
                        }
                    } else {
                        color = null;
                    }
                    color.getClass();
                    long firstPacked = color.value;
                    Object second = list.get(1);
                    ChainedFunction chainedConverter = TextSavers.chainedConverter;
                    ObjectUtils.equalsValue(second, no);
                    ResultValue result;
                    if (second != null) {
                        // The second entry goes through the inner converter of
                        // TextSavers.chainedConverter, and only its value long is kept.
                        result = (ResultValue) chainedConverter.inner.transform(second);
                    } else {
                        result = null;
                    }
                    result.getClass();
                    long secondPacked = result.value;
                    Object third = list.get(2);
                    if (third != null) {
                        // The third entry must be a Float; an Integer or Double there fails the
                        // cast.
                        thirdValue = (Float) third;
                    }
                    thirdValue.getClass();
                    float floatValue = thirdValue.floatValue();
                    return new StyleSpec(firstPacked, secondPacked, floatValue);
                }
            case 25:
                {
                    value.getClass();
                    int intValue = (Integer) value;
                    return new IntSpec(intValue);
                }
            case 26:
                {
                    value.getClass();
                    List list = (List) value;
                    Object first = list.get(0);
                    String url;
                    if (first != null) {
                        url = (String) first;
                    } else {
                        url = null;
                    }
                    // The URL at index 0 is required, while the second entry may be null or
                    // Boolean.FALSE, giving a null QuadValues.
                    url.getClass();
                    Object second = list.get(1);
                    SnapshotHolder stringPair = TextSavers.stringPair;
                    QuadValues quadValues = !ObjectUtils.equalsValue(second, Boolean.FALSE) && second != null
                            ? (QuadValues) ((Transform) stringPair.store).transform(second) : noQuadValues;
                    return new UrlLinkAnnotation(url, quadValues);
                }
            case 27:
                {
                    value.getClass();
                    int intValue = (Integer) value;
                    return new SizeValue(intValue);
                }
            case 28:
                {
                    value.getClass();
                    int intValue = (Integer) value;
                    return new DpValue(intValue);
                }
            default:
                {
                    // Every list entry is converted to a TaggedRange in order; an entry that is
                    // null or Boolean.FALSE leaves range null and throws at getClass, so a list
                    // holding a valid entry followed by null fails on its second element after the
                    // first was converted.
                    value.getClass();
                    List list = (List) value;
                    int size = list.size();
                    // Sized to the input so the result has one slot per entry with no regrowth.
                    ArrayList result = new ArrayList<>(size);
                    int count = list.size();
                    for (; index < count; index++) {
                        Object item = list.get(index);
                        SnapshotHolder elementConverter = TextSavers.elementConverter;
                        TaggedRange range;
                        if (ObjectUtils.equalsValue(item, Boolean.FALSE) || item == null) {
                            range = null;
                        } else {
                            range = (TaggedRange) ((Transform) elementConverter.store).transform(item);
                        }
                        range.getClass();
                        result.add(range);
                    }
                    return result;
                }
        }
        // Reached only from kind 15, with the input unchanged, and kind 16, with value replaced by
        // the built QuadValues.
        return value;
    }
}
