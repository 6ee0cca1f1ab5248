/*
 * Updates the PageState cached under the current key read from valueSource and returns Unit: kind
 * 0 sets a title from a String, and any other kind sets the selected flag from a Boolean. A
 * changed value produces a copy with its version raised by one, while an unchanged value keeps the
 * existing instance, and either way the result is stored back under the same key.
 */
package unnamed;

import kotlin.Unit;

public final class ValueUpdater implements Transform {

    public final int kind;

    public final MutableState valueSource;
    public final StateMap cache;

    public ValueUpdater(MutableState valueSource, StateMap cache, int kind) {
        this.kind = kind;
        this.valueSource = valueSource;
        this.cache = cache;
    }

    @Override
    public final Object apply(Object param) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        StateMap cache = this.cache;
        MutableState valueSource = this.valueSource;
        switch (kind) {
            case 0: {
                String sanitized = (String) param;
                long j = -3334883382375187182L;
                StringDecoder.decodeString(j);
                sanitized.getClass();
                // The title is passed through StringUtils.limit with 80 before the comparison, so
                // the limited text is what gets compared and stored.
                String truncated = StringUtils.limit(80, sanitized);
                VoiceKind current = (VoiceKind) valueSource.getValue();
                PageState existing = (PageState) MapsKt.lookup(current, cache);
                long j2 = -3334883356605383406L;
                StringDecoder.decodeString(j2);
                // A null entry returned by the lookup fails here with NullPointerException.
                existing.getClass();
                PageState newPage = truncated.equals(existing.title) ? existing : PageState.copy(existing, truncated, null, false, 1, false, null, true, null, null, null, null, existing.version + 1, 0, null, false, 14262);
                cache.put(current, newPage);
                break;
            }
            default: {
                // Unboxing makes a null parameter throw NullPointerException.
                boolean newState = (Boolean) param;
                VoiceKind current = (VoiceKind) valueSource.getValue();
                PageState existing = (PageState) MapsKt.lookup(current, cache);
                long j3 = -3334888596465484526L;
                StringDecoder.decodeString(j3);
                existing.getClass();
                // Example: selected false and param true copy the page with version 4 raised to 5,
                // while param false keeps the same instance.
                PageState newPage = (newState != existing.selected) ? PageState.copy(existing, null, null, newState, 1, false, null, true, null, null, null, null, existing.version + 1, 0, null, false, 14259) : existing;
                cache.put(current, newPage);
                break;
            }
        }
        return result;
    }
}
