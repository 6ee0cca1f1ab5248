package unnamed;

import kotlinx.serialization.KSerializer;

/** One named entry of the shared book: its name and its text. */
public final class NamedEntry {
    public static final Companion Companion = new Companion();
    public static final KSerializer SERIALIZER = new RecordFieldsSerializer<NamedEntry>("NamedEntry",
            new String[]{"name", "value"},
            new KSerializer[]{RecordFieldsSerializer.STRING, RecordFieldsSerializer.STRING},
            e -> new Object[]{e.name, e.value},
            a -> new NamedEntry(RecordFieldsSerializer.text(a[0]), RecordFieldsSerializer.text(a[1])));

    public final String name;
    public final String value;

    public NamedEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedEntry && ((NamedEntry) other).name.equals(name) && ((NamedEntry) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }

    public static final class Companion {
        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
