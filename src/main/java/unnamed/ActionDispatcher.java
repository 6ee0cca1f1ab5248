/*
 * Adapts one callback to many actions: the caseId fixed at construction picks a branch in
 * transform, which casts the incoming value, starts work against the shared session, target and
 * sink, and always returns Unit. String branches hand the value to either
 * ArticleScreenKt.launchAction or ArticleScreenKt.postUpdate, together with a checked form of the
 * string and a SwitchedInvoker that carries the raw string. The Named and BookRecord branches
 * instead launch a CoroutineTask. Every field is final, so one dispatcher can serve repeated
 * calls.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements Transform {
    public final MutableState sink;
    public final MutableState target;
    public final TaskScope session;
    /**
     * Branch selector: values 0 to 10 have their own branches, and any other value, including a
     * negative one, falls to the BookRecord branch.
     */
    public final int caseId;

    public ActionDispatcher(TaskScope session, MutableState target, MutableState sink, int caseId) {
        super();
        this.caseId = caseId;
        this.session = session;
        this.target = target;
        this.sink = sink;
    }

    @Override
    public final Object transform(Object value) {
        // Each branch casts value to the type it expects, so a value of the wrong type throws
        // ClassCastException before anything starts. Cases 0, 1, 8 and 9 use launchAction, and
        // cases 2, 3, 5, 6, 7 and 10 use postUpdate. The SwitchedInvoker selector is not caseId:
        // case 0 passes 6, and case 2 passes 0.
        switch (this.caseId) {
            case 0: {
                String v = (String) value;
                ArticleScreenKt.launchAction(this.session, this.target, this.sink, Utils.checkedString(-3335186692965630702L, -3335186705850532590L, v), new SwitchedInvoker(6, v));
                return Unit.INSTANCE;
            }
            case 1: {
                String v = (String) value;
                ArticleScreenKt.launchAction(this.session, this.target, this.sink, Utils.checkedString(-3335186740210270958L, -3335186753095172846L, v), new SwitchedInvoker(3, v));
                return Unit.INSTANCE;
            }
            case 2: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335186362253148910L, -3335186375138050798L, v), new SwitchedInvoker(0, v));
                return Unit.INSTANCE;
            }
            case 3: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335186409497789166L, -3335186422382691054L, v), new SwitchedInvoker(2, v));
                return Unit.INSTANCE;
            }
            case 4: {
                Named n = (Named) value;
                DecodedString.decodeString(-3335191915645862638L);
                // getClass on the cast value throws NullPointerException for a null Named, before
                // any task is launched.
                n.getClass();
                BuildersKt.launch(this.session, null, null, new CoroutineTask(n, this.target, this.sink, null, 26), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335192078854619886L, -3335192091739521774L, v), new SwitchedInvoker(8, v));
                return Unit.INSTANCE;
            }
            case 6: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335192126099260142L, -3335192138984162030L, v), new SwitchedInvoker(1, v));
                return Unit.INSTANCE;
            }
            case 7: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335192246358344430L, -3335192259243246318L, v), new SwitchedInvoker(5, v));
                return Unit.INSTANCE;
            }
            case 8: {
                String v = (String) value;
                ArticleScreenKt.launchAction(this.session, this.target, this.sink, Utils.checkedString(-3335192409567101678L, -3335192422452003566L, v), new SwitchedInvoker(4, v));
                return Unit.INSTANCE;
            }
            case 9: {
                String v = (String) value;
                ArticleScreenKt.launchAction(this.session, this.target, this.sink, Utils.checkedString(-3335192456811741934L, -3335192469696643822L, v), new SwitchedInvoker(9, v));
                return Unit.INSTANCE;
            }
            case 10: {
                String v = (String) value;
                ArticleScreenKt.postUpdate(this.session, this.target, this.sink, Utils.checkedString(-3335186529756873454L, -3335186542641775342L, v), new SwitchedInvoker(7, v));
                return Unit.INSTANCE;
            }
            default: {
                BookRecord br = (BookRecord) value;
                DecodedString.decodeString(-3335192753164485358L);
                br.getClass();
                // Follows the same pattern as case 4, but with a BookRecord and task kind 27; a
                // null value fails at getClass.
                BuildersKt.launch(this.session, null, null, new CoroutineTask(br, this.target, this.sink, null, 27), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
