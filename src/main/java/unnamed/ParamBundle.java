/*
 * Immutable bundle of one Descriptor and five numeric settings. The constructor takes
 * minMarginHorizontal before maxReferralIndex and takes maxBytes last, which differs from the
 * order in which the fields are declared.
 */
package unnamed;

public final class ParamBundle {
    public final Descriptor effects;
    public final int jobPages;
    public final int jobPadding;
    public final long maxBytes;
    public final int maxReferralIndex;
    public final int minMarginHorizontal;

    public ParamBundle(Descriptor effects, int jobPages, int jobPadding, int minMarginHorizontal, int maxReferralIndex, long maxBytes) {
        this.effects = effects;
        this.jobPages = jobPages;
        this.jobPadding = jobPadding;
        this.minMarginHorizontal = minMarginHorizontal;
        this.maxReferralIndex = maxReferralIndex;
        this.maxBytes = maxBytes;
    }
}
