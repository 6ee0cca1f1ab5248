package unnamed;

public abstract class ClassValueSupport {
    public static final int flag;

    static {
        // Any Throwable from the lookup, including linkage errors, counts as false and does not
        // fail class initialization.
        // probes whether java.lang.ClassValue can be loaded
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch(Throwable e) {
            result = new Failure(e);
        }

        if (!(result instanceof Failure)) {
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean available = (Boolean) (result instanceof Failure ? fallback : result);
        flag = available ? 1 : 0;
    }
}
