package unnamed;

import java.util.Locale;

/**
 * Small one-argument lambdas chosen by kind: 20, 21 and 22 pick the app, the job's store name and
 * its start time (the order jobs are listed in); 28 prints one job; 29 prints a byte as two hex
 * digits.
 */
public final class CommonLambdas implements Transform {
    public final int kind;

    public CommonLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                return ((CacheKey5) value).type.ordinal();
            case 21:
                return ((CacheKey5) value).name;
            case 22:
                return ((CacheKey5) value).startTime;
            case 28: {
                return ((CacheKey5) value).toString();
            }
            case 29:
                return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue() & 0xff);
            default:
                throw new IllegalStateException("CommonLambdas kind " + this.kind);
        }
    }
}
