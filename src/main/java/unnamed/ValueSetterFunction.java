/*
 * Writes its single argument into the shared MutableState, with $caseId deciding the argument's
 * type and how it is stored. Cases 0 and 2 store the object as is. Cases 8, 9 and 11 and the
 * default store StringUtils.truncate of the string with 20, 64, 40 and 500. The other string cases
 * go through StringBuilderUtil.setCheckedValue, and case 5 also saves the boolean through
 * FeatureToggles. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetterFunction implements Transform {

    /**
     * Fixed per instance; ids above 11 take the default branch.
     */
    public final int $caseId;
    public final MutableState $dismissOnBackPress;

    public ValueSetterFunction(MutableState mutableState, int caseId) {
        this.$caseId = caseId;
        this.$dismissOnBackPress = mutableState;
    }

    @Override
    public final Object invoke(Object update) {
        int caseId = this.$caseId;
        Unit unit = Unit.INSTANCE;
        MutableState dismissOnBackPress = this.$dismissOnBackPress;
        switch (caseId) {
            case 0: {
                ClickHandler it = (ClickHandler) update;
                StringDecoder.decodeString(-3335191941415666414L);
                // getClass runs only for its null check: a null argument throws
                // NullPointerException before the state is touched, and the decoded string is
                // discarded.
                it.getClass();
                dismissOnBackPress.setValue(it);
                return unit;
            }
            case 1: {
                String it = (String) update;
                // setCheckedValue receives the key, the string, the state and the string again;
                // nothing else in this branch writes the state.
                StringBuilderUtil.setCheckedValue(-3335192577070826222L, it, dismissOnBackPress, it);
                return unit;
            }
            case 2: {
                ContentItem item = (ContentItem) update;
                StringDecoder.decodeString(-3335192589955728110L);
                item.getClass();
                dismissOnBackPress.setValue(item);
                return unit;
            }
            case 3: {
                String it = (String) update;
                StringBuilderUtil.setCheckedValue(-3335193118236705518L, it, dismissOnBackPress, it);
                return unit;
            }
            case 4: {
                String it = (String) update;
                StringBuilderUtil.setCheckedValue(-3335193410294481646L, it, dismissOnBackPress, it);
                return unit;
            }
            case 5: {
                Boolean it = (Boolean) update;
                // Unboxing throws NullPointerException on a null Boolean before the state is set.
                boolean value = it;
                // The state is updated first, then the same value is written with
                // FeatureToggles.putBoolean under the decoded key.
                dismissOnBackPress.setValue(it);
                FeatureToggles featureToggles = FeatureToggleHolder.INSTANCE;
                String key = StringDecoder.decodeString(-3335193474718991086L);
                featureToggles.getClass();
                FeatureToggles.putBoolean(key, value);
                return unit;
            }
            case 6: {
                String it = (String) update;
                StringBuilderUtil.setCheckedValue(-3335193603568009966L, it, dismissOnBackPress, it);
                return unit;
            }
            case 7: {
                String it = (String) update;
                StringBuilderUtil.setCheckedValue(-3334841064062419694L, it, dismissOnBackPress, it);
                return unit;
            }
            case 8: {
                String it = (String) update;
                StringDecoder.decodeString(-3334841076947321582L);
                it.getClass();
                // Case 8 stores truncate(20, it); cases 9, 11 and the default do the same with 64,
                // 40 and 500.
                dismissOnBackPress.setValue(StringUtils.truncate(20, it));
                return unit;
            }
            case 9: {
                String it = (String) update;
                StringDecoder.decodeString(-3334841089832223470L);
                it.getClass();
                dismissOnBackPress.setValue(StringUtils.truncate(64, it));
                return unit;
            }
            case 10: {
                String it = (String) update;
                StringBuilderUtil.setCheckedValue(-3334846789253825262L, it, dismissOnBackPress, it);
                return unit;
            }
            case 11: {
                String it = (String) update;
                StringDecoder.decodeString(-3334837915851391726L);
                it.getClass();
                dismissOnBackPress.setValue(StringUtils.truncate(40, it));
                return unit;
            }
            default: {
                String it = (String) update;
                StringDecoder.decodeString(-3334837928736293614L);
                it.getClass();
                dismissOnBackPress.setValue(StringUtils.truncate(500, it));
                return unit;
            }
        }
    }
}
