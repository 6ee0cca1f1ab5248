/*
 * Implements two composable bodies in one class, with the branch chosen by kind. Kind 0 draws a
 * card whose content is a new instance of this class with kind 1 and the same captured owner,
 * name, details and timestamp. Kind 1 draws a column: a heading, then labeled rows for the owner's
 * kind label with the app version, the name, the metadata kind, the status label and the
 * timestamp. Both branches return Unit and skip their body when the composer reports that nothing
 * needs redrawing.
 */
package unnamed;

import kotlin.Unit;

public final class ChatContentFunction implements TriFunction {
    /**
     * Selects the branch in invoke: 0 for the card wrapper, any other value for the column of
     * detail rows.
     */
    public final int kind;
    public final Cancelable owner;
    public final String name;
    public final ContentDetails details;
    public final long timestamp;

    public ChatContentFunction(Cancelable owner, String name, ContentDetails details, long timestamp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.details = details;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (kind) {
            case 0:
                Composer2 $this$RowScopeInstance = (Composer2) obj;
                Composer composer = (Composer) obj2;
                // Unboxes the composer's changed-flags int from the third argument.
                int intValue = Utils.unboxIntWithOwner((Integer) obj3, -3334761916405089006L, $this$RowScopeInstance);
                Secrets.decode(-3334761963649729262L);
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16; for example, flags 16 give false, while flags 0 or 17 give true.
                if (composer.changed(intValue & 1, (intValue & 17) != 16 ? z : false)) {
                    // The card content is a remembered composable lambda under a fixed key,
                    // wrapping the kind-1 branch with the same captured fields.
                    Constants3.card(null, null, false, ComposableLambdas.rememberComposableLambda(976158352, new ChatContentFunction(this.owner, this.name, this.details, this.timestamp, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnContentScope $this$ColumnScopeInstance = (ColumnContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = Utils.unboxIntWithOwner((Integer) obj3, -3334760520540717806L, $this$ColumnScopeInstance);
                Secrets.decode(-3334760623619932910L);
                if (composer2.changed(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String label = Secrets.decode(-3334761654412083950L);
                    Secrets.decode(-3334777004625199854L);
                    Client colorsKey = Constants3.LOCAL_SIZES;
                    Secrets.decode(-3334777524316242670L);
                    // The heading takes its color from onSurface in the sizes read from
                    // LOCAL_SIZES, and its style from the theme's body typography at normal
                    // weight.
                    Logger.log(label, null, ((Sizes) composer2.consume(colorsKey)).onSurface, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer2.consume(ClientRegistry.client)).typography.body, 0L, 0L, FontWeights.NORMAL, null, FloatPacking.packIntAsFloat(0), 0L, null, 16777083), composer2, 6, 0, 131066);
                    // The first row joins the owner's kind label with the version name, then the
                    // version code closed by a parenthesis.
                    ArticleScreenKt.DualTextContent(Selector.kindLabel(this.owner).concat(Secrets.decode(-3334761675886920430L)), AppInfo.getVersionName() + Secrets.decode(-3334761688771822318L) + AppInfo.getVersionCode() + ")", composer2, 0);
                    ArticleScreenKt.DualTextContent(Secrets.decode(-3334761701656724206L), this.name, composer2, 6);
                    String kindLabel = Secrets.decode(-3334761723131560686L);
                    ContentDetails details = this.details;
                    ContentMetadata metadata;
                    String kind2;
                    // A fixed placeholder is shown when details or its metadata is null.
                    if (details != null && (metadata = details.metadata) != null) {
                        kind2 = metadata.kind;
                    } else {
                        kind2 = Secrets.decode(-3334761744606397166L);
                    }
                    ArticleScreenKt.DualTextContent(kindLabel, kind2, composer2, 6);
                    String label3 = Secrets.decode(-3334761791851037422L);
                    String statusLabel;
                    // The same fallback applies when details is null or has no label.
                    if (details == null || (statusLabel = details.label) == null) {
                        statusLabel = Secrets.decode(-3334761813325873902L);
                    }
                    ArticleScreenKt.DualTextContent(label3, statusLabel, composer2, 6);
                    // The timestamp is written as a decimal number with a decoded suffix appended.
                    ArticleScreenKt.DualTextContent(Secrets.decode(-3334761882045350638L), CommonHelpers.appendDecodedAndBuild(-3334761903520187118L, new StringBuilder().append(this.timestamp)), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
