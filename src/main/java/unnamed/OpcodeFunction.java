/*
 * Applies a Transform whose branch is fixed by the opcode given at construction, so each instance
 * always takes the same path. Apply casts the input to the type that branch expects. It may pack
 * float pairs, format bytes, set flags on a config builder, read fields, query a database, or
 * measure text ranges around a cursor. Any opcode outside 0 through 28 falls into the default
 * branch, which expects an EditingState. A wrong input type raises ClassCastException, which
 * passes out unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.Resources;

import java.util.ArrayList;

// One-argument function whose behaviour is chosen by the opcode.
public final class OpcodeFunction implements Transform {
    public final int opcode;

    public OpcodeFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.opcode) {
                case 0: {
                    FloatVector2 vector = (FloatVector2) input;
                    float first = vector.v1;
                    float second = vector.v2;
                    long high = Float.floatToRawIntBits(first);
                    // The raw bits of v1 go into the upper 32 bits and those of v2 into the lower
                    // 32. The mask stops a negative int's sign extension from overwriting the high
                    // half. Example: v1 = 1.0f (0x3F800000) and v2 = 0f give 0x3F80000000000000.
                    long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
                    return new ResultValue(packed);
                }
                case 1: {
                    long longValue = (Long) input;
                    return new ColorPalette(longValue);
                }
                case 2:  return ((ElementSequence) input).iterator();
                case 3:  return input == null;
                case 4: {
                    Object[] args = new Object[1];
                    byte byteValue = (Byte) input;
                    String format = StringDecoder.decode(-3335255738859881198L);
                    // Masking with 0xff formats the byte as unsigned, so -1 becomes 255. Cases 8,
                    // 13, 15 and 16 pass the signed Byte instead.
                    args[0] = byteValue & 0xff;
                    return SerialUtils.formatArgs(args, 1, format, -3335255760334717678L);
                }
                case 5: {
                    JsonConfig builder = (JsonConfig) input;
                    StringDecoder.decode(-3335265217852703470L);
                    // Cases 5, 6 and 14 change the passed builder in place and return Unit. Cases
                    // 6 and 14 set the same three flags, while case 5 leaves permissive untouched.
                    builder.lenient = true;
                    builder.enabled = true;
                    return Unit.INSTANCE;
                }
                case 6: {
                    JsonConfig builder = (JsonConfig) input;
                    StringDecoder.decode(-3335268997423923950L);
                    builder.lenient = true;
                    builder.enabled = true;
                    builder.permissive = true;
                    return Unit.INSTANCE;
                }
                case 7:  return Unit.INSTANCE;
                case 8: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    value.byteValue();
                    return SerialUtils.formatArgs(args, 1, StringDecoder.decode(-3335754315843470062L), -3335754337318306542L);
                }
                case 9: {
                    FloatTarget target = (FloatTarget) input;
                    // getColors holds two floats packed as in case 0. The flag becomes 1 only when
                    // the larger half is at most 2048: halves 1000 and 2048 give 1, and 1000 and
                    // 2049 give 0. A NaN half makes Math.max NaN, so the comparison is false and
                    // the flag is 0.
                    target.setSelectioncolors(Math.max(Float.intBitsToFloat((int) (target.getColors() >> 32)),
                            Float.intBitsToFloat((int) (target.getColors() & 0xffffffffL))) <= 2048.0F ? 1 : 0);
                    return Unit.INSTANCE;
                }
                case 10: {
                    String message = (String) input;
                    StringDecoder.decode(-3336750774025945838L);
                    // Calling getClass makes a null message throw before anything is logged.
                    message.getClass();
                    String tag = StringDecoder.decode(-3336750786910847726L);
                    FileLogger.logInfo(tag, message);
                    return Unit.INSTANCE;
                }
                case 11: {
                    Key2 key = (Key2) input;
                    StringDecoder.decode(-3336751096148493038L);
                    return key.info.mask;
                }
                case 12: {
                    Key2 key = (Key2) input;
                    StringDecoder.decode(-3336751109033394926L);
                    return key.skeleton;
                }
                case 13: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    value.byteValue();
                    return SerialUtils.formatArgs(args, 1, StringDecoder.decode(-3335236463046656750L), -3335236484521493230L);
                }
                case 14: {
                    JsonConfig builder = (JsonConfig) input;
                    StringDecoder.decode(-3335236415802016494L);
                    builder.permissive = true;
                    builder.enabled = true;
                    builder.lenient = true;
                    return Unit.INSTANCE;
                }
                case 15: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    value.byteValue();
                    return SerialUtils.formatArgs(args, 1, StringDecoder.decode(-3335236536061100782L), -3335236557535937262L);
                }
                case 16: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    value.byteValue();
                    return SerialUtils.formatArgs(args, 1, StringDecoder.decode(-3335238485976253166L), -3335238507451089646L);
                }
                case 17: {
                    CacheEntry3 entry = (CacheEntry3) input;
                    StringDecoder.decode(-3335437312897286894L);
                    return entry.databaseId;
                }
                case 18: {
                    PropertyReceiver receiver = (PropertyReceiver) input;
                    receiver.getClass();
                    // Null-checks the receiver, then leaves all configuration to
                    // ReceiverProperties.configure.
                    ReceiverProperties.configure(receiver);
                    return Unit.INSTANCE;
                }
                case 19: {
                    PropertyReceiver receiver = (PropertyReceiver) input;
                    receiver.set(PropertyKeys.enabledKey, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 20: return Unit.INSTANCE;
                case 21: {
                    ((Resources) input).getClass();
                    // Answers false for any Resources instance; a null input throws from getClass.
                    return Boolean.FALSE;
                }
                case 22: {
                    Connector connection = (Connector) input;
                    // Collects each distinct work_spec_id, read from column 0 in cursor order. The
                    // finally block closes the statement even when step or getText throws.
                    RowCursor statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 23: {
                    ValuePair pair = (ValuePair) input;
                    StringDecoder.decode(-3337032480930890478L);
                    CounterKind kind = (CounterKind) pair.first;
                    long longValue = ((Number) pair.second).longValue();
                    // Example: a constant named X with count 3 builds "X=3", and appendDecoded
                    // then adds to that builder.
                    return StringBuilders.appendDecoded(-3337032528175530734L,
                            new StringBuilder().append(kind.name()).append('=').append(longValue));
                }
                case 24: {
                    ((Float) input).getClass();
                    return Unit.INSTANCE;
                }
                case 25: {
                    ((Integer) input).intValue();
                    // Unboxing throws on null; otherwise the same DefaultValue.INSTANCE comes back
                    // whatever the value.
                    return DefaultValue.INSTANCE;
                }
                case 26: {
                    SurroundingRange range = null;
                    EditingState state = (EditingState) input;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    // The low 32 bits of selection are taken as the cursor position. The
                    // segmenter's boundary before it is preferred. When there is no segmenter, or
                    // it reports a negative value, the start of the previous code point is used,
                    // so a surrogate pair is stepped over as one unit.
                    int end = (int) (selection & 0xffffffffL);
                    int offsetByCodePoints;
                    if (end > 0) {
                        Segmenter segmenter = CharBoundaries.segmenter();
                        if (segmenter == null) {
                            if (end > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        } else {
                            offsetByCodePoints = segmenter.precedingOffset(text, end - 1);
                            if (offsetByCodePoints < 0) {
                                if (end > 0) {
                                    offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            }
                        }
                    } else {
                        offsetByCodePoints = -1;
                    }
                    if (offsetByCodePoints != -1) {
                        // Example: cursor at 5 with a boundary at 3 gives SurroundingRange(2, 0).
                        // At position 0 no boundary exists and null is returned.
                        int before = (int) (state.selection & 0xffffffffL) - offsetByCodePoints;
                        range = new SurroundingRange(before, 0);
                    }
                    return range;
                }
                case 27: {
                    SurroundingRange range = null;
                    EditingState state = (EditingState) input;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    // Mirrors case 26 to the right: the following boundary minus the cursor is the
                    // length after it. Cursor 5 and boundary 6 give (0, 1), and -1 yields null.
                    int following = CharBoundaries.followingOffset((int) (selection & 0xffffffffL), text);
                    if (following != -1) {
                        int after = following - (int) (state.selection & 0xffffffffL);
                        range = new SurroundingRange(0, after);
                    }
                    return range;
                }
                case 28: {
                    SurroundingRange range = null;
                    EditingState state = (EditingState) input;
                    Number number = state.previousOffset();
                    // A null previousOffset yields null instead of a range; otherwise the range
                    // length is cursor minus that offset.
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        range = new SurroundingRange((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return range;
                }
                default: {
                    SurroundingRange range = null;
                    EditingState state = (EditingState) input;
                    // Also reached by any opcode above 28 or below 0. A null nextOffset yields
                    // null.
                    Number number = state.nextOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        range = new SurroundingRange(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return range;
                }
            }
        } catch (Throwable thrown) {
            // Throwables from every branch, checked ones included, are rethrown as they are
            // without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
