package unnamed;

/**
 * The draft editor's field labels and placeholders and its confirm button's content. The labels'
 * texts were hidden strings of a file that is missing, so the fields show none (null: no label);
 * the confirm button shows a tick.
 */
public final class FieldLambdas {
    public static final Action4 queryLabel = null;
    public static final Action4 queryPlaceholder = null;
    public static final Action4 titleLabel = null;
    public static final Action4 summaryLabel = null;
    public static final Action4 summaryPlaceholder = null;
    public static final Action4 confirmContent = new Action4(-1188598512, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                Drawing.drawIcon(Icons.check(), null, null, ColorConstants.UNSPECIFIED, (Composer) composer, 0, 8);
                return kotlin.Unit.INSTANCE;
            });

    private FieldLambdas() {
    }
}
