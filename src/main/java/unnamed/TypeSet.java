/*
 * Holds fourteen snapshot states, each built from one of the constructor's builders under the same
 * default snapshot policy. Every state is exposed twice: once by position (entry0 to entry13) and
 * once under a typography role name. Both names refer to the same object, so a change made through
 * one is visible through the other. Positions map in order to the roles displayLarge,
 * displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
 * titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge and labelMedium; for
 * example, build9 becomes entry9, which is also bodyLarge.
 */
package unnamed;

public final class TypeSet {
    public final ParcelableState entry0;
    public final ParcelableState entry1;
    public final ParcelableState entry2;
    public final ParcelableState entry3;
    public final ParcelableState entry4;
    public final ParcelableState entry5;
    public final ParcelableState entry6;
    public final ParcelableState entry7;
    public final ParcelableState entry8;
    public final ParcelableState entry9;
    public final ParcelableState entry10;
    public final ParcelableState entry11;
    public final ParcelableState entry12;
    public final ParcelableState entry13;
    // The same fourteen states under their typography names.
    public final ParcelableState displayLarge;
    public final ParcelableState displayMedium;
    public final ParcelableState displaySmall;
    public final ParcelableState headlineLarge;
    public final ParcelableState headlineMedium;
    public final ParcelableState headlineSmall;
    public final ParcelableState titleLarge;
    public final ParcelableState titleMedium;
    public final ParcelableState titleSmall;
    public final ParcelableState bodyLarge;
    public final ParcelableState bodyMedium;
    public final ParcelableState bodySmall;
    public final ParcelableState labelLarge;
    public final ParcelableState labelMedium;

    public TypeSet(
            Builder2 build0,
            Builder2 build1,
            Builder2 build2,
            Builder2 build3,
            Builder2 build4,
            Builder2 build5,
            Builder2 build6,
            Builder2 build7,
            Builder2 build8,
            Builder2 build9,
            Builder2 build10,
            Builder2 build11,
            Builder2 build12,
            Builder2 build13
    ) {
        // A single policy instance is shared by all fourteen states.
        SnapshotPolicy policy = ChatUiHelper.DEFAULT_POLICY;

        this.entry0 = new ParcelableState(build0, policy);
        this.entry1 = new ParcelableState(build1, policy);
        this.entry2 = new ParcelableState(build2, policy);
        this.entry3 = new ParcelableState(build3, policy);
        this.entry4 = new ParcelableState(build4, policy);
        this.entry5 = new ParcelableState(build5, policy);
        this.entry6 = new ParcelableState(build6, policy);
        this.entry7 = new ParcelableState(build7, policy);
        this.entry8 = new ParcelableState(build8, policy);
        this.entry9 = new ParcelableState(build9, policy);
        this.entry10 = new ParcelableState(build10, policy);
        this.entry11 = new ParcelableState(build11, policy);
        this.entry12 = new ParcelableState(build12, policy);
        this.entry13 = new ParcelableState(build13, policy);
        // The aliases must be assigned after the entries, because each one copies an entry
        // reference rather than building a new state; reordering a line here changes which builder
        // a role name reads.
        this.displayLarge = this.entry0;
        this.displayMedium = this.entry1;
        this.displaySmall = this.entry2;
        this.headlineLarge = this.entry3;
        this.headlineMedium = this.entry4;
        this.headlineSmall = this.entry5;
        this.titleLarge = this.entry6;
        this.titleMedium = this.entry7;
        this.titleSmall = this.entry8;
        this.bodyLarge = this.entry9;
        this.bodyMedium = this.entry10;
        this.bodySmall = this.entry11;
        this.labelLarge = this.entry12;
        this.labelMedium = this.entry13;
    }
}
