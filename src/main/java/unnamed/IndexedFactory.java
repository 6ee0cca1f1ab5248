package unnamed;

/**
 * BookSnapshot's lazily made child serializers, by the property index they serve: 27 the entries,
 * 28 the highlights, 29 the bookmarks; each is a list of named entries.
 */
public final class IndexedFactory implements Action {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
            case 28:
            case 29:
                return new ListSerializer(Named.Companion.serializer(), 0);
            default:
                throw new IllegalArgumentException("IndexedFactory kind " + this.kind);
        }
    }
}
