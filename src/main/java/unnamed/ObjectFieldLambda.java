package unnamed;

/** Kind 0: the member of object named by the argument, or null. */
public final class ObjectFieldLambda implements Transform {
    public final ConfigMap object;
    public final int kind;

    public ObjectFieldLambda(ConfigMap object, int kind) {
        this.object = object;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return object.get(key);
    }
}
