/*
 * Holds one integer weight adjustment as an immutable value; equals and hashCode depend only on
 * that integer, so two instances built with the same adjustment are interchangeable as keys, and
 * toString renders the value for logs.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        // Any other subclass or type fails the instanceof check above, so equality never crosses
        // types.
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) o).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return ErrorReporter3.appendWithSuffix(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
