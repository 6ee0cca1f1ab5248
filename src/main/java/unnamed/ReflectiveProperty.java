/*
 * A read-only property reference with no bound receiver. Its reflected form is created by
 * ProviderLoader's provider through computeReflected. get passes the receiver as the single
 * argument to that form's caller, and invoke simply calls get.
 */
package unnamed;

public class ReflectiveProperty extends PropertyReference implements ReadableProperty {
    public ReflectiveProperty(int flags, Class declaringClass, String name, String signature) {
        super(ReceiverMarker.NONE, declaringClass, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        return ((InvocableCaller) getCaller()).call(new Object[]{obj});
    }

    @Override
    public final PropertyCaller getCaller() {
        return ((ReadableProperty) getReflectedProperty()).getCaller();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ProviderLoader.provider.createProperty(this);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
