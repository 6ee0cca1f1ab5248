package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Counters of one page scan (25 ints) and the per-reason filter counts, written by RecordSerializer.
 */
public final class Options {
    /** One slot per element; only the map element (25) has a serializer of its own. */
    public static final Lazy<KSerializer<?>>[] lazySerializers = new Lazy[26];

    static {
        lazySerializers[25] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE));
    }
    public final int field0;
    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;
    public final int field5;
    public final int field6;
    public final int field7;
    public final int field8;
    public final int field9;
    public final int field10;
    public final int field11;
    public final int field12;
    public final int field13;
    public final int field14;
    public final int field15;
    public final int field16;
    public final int field17;
    public final int field18;
    public final int currentRecomposeScope;
    public final int field20;
    public final int field21;
    public final int info;
    public final int sourceState;
    public final int isReadOnly;
    public final Map onPrimary;
    /** Same as field1: the number of entries seen. */
    public final int total;
    /** Same as onPrimary: the count of entries dropped per reason. */
    public final Map filterCounts;
    /**
     * The names the voice bridge service logs the counters of a page by: concurrency = entries
     * seen (field1), retries = items kept (field20, the one EnumSerializer ties to the item count),
     * detail = the drop counts per reason.
     */
    public final int concurrency;
    public final int retries;
    public final Map detail;

    public Options() {
        this(new int[25], null);
    }

    private Options(int[] v, Map map) {
        this.field0 = v[0];
        this.field1 = v[1];
        this.field2 = v[2];
        this.field3 = v[3];
        this.field4 = v[4];
        this.field5 = v[5];
        this.field6 = v[6];
        this.field7 = v[7];
        this.field8 = v[8];
        this.field9 = v[9];
        this.field10 = v[10];
        this.field11 = v[11];
        this.field12 = v[12];
        this.field13 = v[13];
        this.field14 = v[14];
        this.field15 = v[15];
        this.field16 = v[16];
        this.field17 = v[17];
        this.field18 = v[18];
        this.currentRecomposeScope = v[19];
        this.field20 = v[20];
        this.field21 = v[21];
        this.info = v[22];
        this.sourceState = v[23];
        this.isReadOnly = v[24];
        this.onPrimary = map == null ? Collections.emptyMap() : map;
        this.total = this.field1;
        this.filterCounts = this.onPrimary;
        this.concurrency = this.field1;
        this.retries = this.field20;
        this.detail = this.onPrimary;
    }

    public Options(int field0, int field1, int field2, int field3, int field4, int field5, int field6, int field7, int field8, int field9, int field10, int field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int currentRecomposeScope, int field20, int field21, int info, int sourceState, int isReadOnly, Map onPrimary) {
        this(new int[]{field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, currentRecomposeScope, field20, field21, info, sourceState, isReadOnly}, onPrimary);
    }

    /** Deserialization form: seen has bit n set when element n was read; absent elements keep their default. */
    public Options(int seen, int field0, int field1, int field2, int field3, int field4, int field5, int field6, int field7, int field8, int field9, int field10, int field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int currentRecomposeScope, int field20, int field21, int info, int sourceState, int isReadOnly, Map onPrimary) {
        this(new int[]{field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, currentRecomposeScope, field20, field21, info, sourceState, isReadOnly}, (seen & (1 << 25)) != 0 ? onPrimary : null);
    }

    /** The first 21 counters; the rest start at 0. A null map stands for no filter counts. */
    public Options(int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15, int v16, int v17, int v18, int v19, int v20, Map onPrimary, int defaults) {
        this(new int[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, 0, 0, 0, 0}, onPrimary);
    }

    /**
     * Copy of source: a set bit n in defaults keeps the source's counter n (the first 16 can be replaced
     * by the arguments), bit 25 keeps its map.
     */
    public static Options copy(Options source, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15, Map onPrimary, int defaults) {
        int[] v = source.values();
        int[] given = {v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15};
        for (int i = 0; i < given.length; i++) {
            if ((defaults & (1 << i)) == 0) {
                v[i] = given[i];
            }
        }
        return new Options(v, (defaults & (1 << 25)) != 0 ? source.onPrimary : onPrimary);
    }

    private int[] values() {
        return new int[]{field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, currentRecomposeScope, field20, field21, info, sourceState, isReadOnly};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Options)) {
            return false;
        }
        Options o = (Options) other;
        return Arrays.equals(values(), o.values()) && onPrimary.equals(o.onPrimary);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values()) * 31 + onPrimary.hashCode();
    }

    @Override
    public String toString() {
        return "Options(" + Arrays.toString(values()) + ", " + onPrimary + ")";
    }
}
