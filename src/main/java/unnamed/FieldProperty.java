package unnamed;

/** Property reference that reads Endpoint.port (the key endpoints are told apart by). */
public final class FieldProperty extends ReflectiveProperty {
    public static final FieldProperty INSTANCE = new FieldProperty(0, Endpoint.class, "port", "getPort()I");

    public FieldProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((Endpoint) receiver).port);
    }
}
