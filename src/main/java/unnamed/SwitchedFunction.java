package unnamed;

import okhttp3.HttpUrl;

/**
 * A bound function reference: calls one fixed method on receiver with the argument. index picks
 * the method; owner, name and signature describe it (the name and signature are hidden strings).
 */
public final class SwitchedFunction implements Transform {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int index;

    public SwitchedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int index) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        if (receiver instanceof Element) {
            // Element::attr, reading the attribute named by the argument
            return ((Element) receiver).attr((String) argument);
        }
        switch (index) {
            case 3:
                // KeyQueue::started, a back gesture's first event
                ((KeyQueue) receiver).started((android.window.BackEvent) argument);
                return kotlin.Unit.INSTANCE;
            case 4:
                // KeyQueue::progressed
                ((KeyQueue) receiver).progressed((android.window.BackEvent) argument);
                return kotlin.Unit.INSTANCE;
            case 20:
            case 21:
                // UrlBuilder::isSafeUrl
                return UrlBuilder.isSafeUrl((HttpUrl) argument);
            default:
                throw new IllegalStateException("No function for index " + index + " on " + owner);
        }
    }

    public Object apply(Object argument) {
        return invoke(argument);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchedFunction)) return false;
        SwitchedFunction that = (SwitchedFunction) other;
        return receiver == that.receiver && owner == that.owner && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(signature, that.signature);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
