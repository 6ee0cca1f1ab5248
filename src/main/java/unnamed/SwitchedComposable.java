package unnamed;

import kotlin.Unit;

/**
 * An editable line of the project scan screen bound to a text state, by kind: 0 the folders to
 * scan (comma-separated; empty scans all), 5 the folder filter and 6 the file filter of the
 * findings (empty shows all); kind 7 is the rules toggle's label: how many of the rules the state
 * (the ticked rules' list) holds.
 */
public final class SwitchedComposable implements TriFunction {
    public final MutableState state;
    public final int kind;

    public SwitchedComposable(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    static String placeholder(int kind) {
        switch (kind) {
            case 0:
                return "Folders to scan, comma-separated (empty: all)";
            case 5:
                return "Show findings in folder";
            default:
                return "Show findings in file";
        }
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 7) {
            ScanUi.text(((java.util.List) this.state.getValue()).size() + "/" + JarScanner.rules.size(), composer);
            return Unit.INSTANCE;
        }
        String value = (String) this.state.getValue();
        MutableState target = this.state;
        String hint = placeholder(this.kind);
        composer.startReplaceGroup(176668674 + this.kind);
        ScanUi.column(this.kind, null, c -> {
            Action4 placeholder = ComposableLambdas.rememberLambda(176668675, new SuspendFunction2() {
                @Override
                public Object invoke(Object inner, Object ch) {
                    ScanUi.secondary(hint, (Composer) inner);
                    return Unit.INSTANCE;
                }
            }, c);
            TextInputs.textField(value, (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                target.setValue(text);
                return Unit.INSTANCE;
            }, Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), placeholder, true, c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
